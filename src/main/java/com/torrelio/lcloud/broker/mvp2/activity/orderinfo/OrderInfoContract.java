/*
 * Defines the MVP contract for the order details screen. The view receives the loaded order and
 * the results of cancel, delete and confirm-receipt as booleans. The presenter takes the load and
 * action requests, each identified by an order number.
 */
package com.torrelio.lcloud.broker.mvp2.activity.orderinfo;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.OrderInfoResBean;

public interface OrderInfoContract {
    interface OrderInfoView extends IView {
        void showOrderInfo(OrderInfoResBean bean);
        void showCancelResult(boolean result);
        void showDeleteResult(boolean result);
        void showConfirmResult(boolean result);
    }
    interface OrderInfoPresenter extends MvpPresenter<OrderInfoView> {
        void loadOrderInfo(String orderNo);
        /**
         * Delete alone also needs the user id; the activity reads it from SPUtils.
         */
        void deleteOrder(String orderNo,String userId);
        void cancelOrder(String orderNo);
        void confirmReceipt(String orderNo);
    }
}
