/*
 * Holds the answer to submitting an order: a numeric code and, under data, the new order's number.
 */
package com.torrelio.lcloud.broker.mall.entity;

/** 提交订单结果 */
public class SubmitOrderVo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
