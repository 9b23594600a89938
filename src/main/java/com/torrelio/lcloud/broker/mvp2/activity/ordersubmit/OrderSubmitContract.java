/*
 * Pairs the order-submit screen with its presenter. The presenter takes a filled request bean and
 * reports back through showSubmitResult, while the loading and message calls come from IView.
 */
package com.torrelio.lcloud.broker.mvp2.activity.ordersubmit;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.OrderSubmit1ReqBean;
import com.torrelio.lcloud.broker.entity.OrderSubmitResEntity;

public interface OrderSubmitContract {

    interface View2 extends IView {
        /**
         * 显示视图结果
         */
        void showSubmitResult(OrderSubmitResEntity result);
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * 提交订单
         */
        void submitOrder(OrderSubmit1ReqBean bean);
    }
}
