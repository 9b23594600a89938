/*
 * Read-only detail of one order. It holds the number, the status code and status name, the paid
 * amount and delivery fee, receiver and store data, times, pay method, delivery company and
 * number, and its goods lines as OrderGoodsListBean. Every value, money included, is a String, so
 * callers parse or format it themselves.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 订单详情 */
public class OrderInfoResBean {
    private String orderNo;
    /**
     * This is the status code used for comparisons; orderStatusName holds the text to display.
     */
    private String orderStatus;
    private String orderStatusName;
    /**
     * The amount paid is kept as text; parse it, for example with BigDecimal, before adding the
     * delivery fee.
     */
    private String realPayMoney;
    private String deliveryFee;
    private String customerServicePhone;
    private String receiverName;
    private String receiverPhone;
    private String receiveAddress;
    private String storeName;
    private String storeIconUrl;
    private String orderTime;
    private String payMethod;
    private String deliveryTime;
    private String deliveryCompany;
    private String deliveryNo;
    /**
     * Goods lines reuse OrderGoodsListBean, the same type as the summary rows in the order list.
     */
    private List<OrderGoodsListBean> orderGoodsList;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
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

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }
}
