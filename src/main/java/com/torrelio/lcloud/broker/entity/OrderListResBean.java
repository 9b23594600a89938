/*
 * One page of a user's orders. Each OrderListBean summarises an order with its status, store,
 * money, service phone and goods lines, a subset of what OrderInfoResBean carries.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 用户订单分页 */
public class OrderListResBean {
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * This is an order summary row. Its goods come in goodsList, while the detail bean names the
     * same data orderGoodsList.
     */
    public static class OrderListBean {
        private String orderNo;
        /**
         * The status code drives logic, and orderStatusName is only the label.
         */
        private String orderStatus;
        private String orderStatusName;
        private String storeName;
        private String storeIconUrl;
        /**
         * Money stays a String here as in the detail bean, so any sum needs parsing first.
         */
        private String realPayMoney;
        private String deliveryFee;
        private String customerServicePhone;
        private List<OrderGoodsListBean> goodsList;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreIconUrl() {
            return storeIconUrl;
        }

        public String getRealPayMoney() {
            return realPayMoney;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public String getCustomerServicePhone() {
            return customerServicePhone;
        }

        public List<OrderGoodsListBean> getGoodsList() {
            return goodsList;
        }
    }
}
