/*
 * Declares the order screen's view and presenter: the presenter loads paged orders by status and
 * user and runs cancel, delete and confirm-receipt actions, each reported back to the view as a
 * success flag.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.order;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.OrderListResBean;

public interface OrderContract {

    interface View2 extends IView{
        void showOrders(OrderListResBean orderListResBean);
        void onCancelResult(boolean success);
        void onDeleteResult(boolean success);
        void onConfirmResult(boolean success);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadOrders(String pageNo,String pageSize,String pageStatus,String userId);
        void cancelOrder(String orderNo);
        void deleteOrder(String orderNo,String userId);
        void confirmReceipt(String orderNo);
    }
}
