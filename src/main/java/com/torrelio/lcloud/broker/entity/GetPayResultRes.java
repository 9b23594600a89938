/*
 * Payment number and its paymentStatus as read-only text; this class gives the status no meaning.
 */
package com.torrelio.lcloud.broker.entity;

/** 支付结果 */
public class GetPayResultRes {
    private String paymentNo;
    private String paymentStatus;

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
