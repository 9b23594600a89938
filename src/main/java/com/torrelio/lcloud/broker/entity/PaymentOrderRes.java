/*
 * Result of paying an order: the payment number and the parameter string handed to the payment
 * SDK.
 */
package com.torrelio.lcloud.broker.entity;

/** 支付订单结果 */
public class PaymentOrderRes {
    private String paymentNo;
    private String paySdkParams;

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaySdkParams() {
        return paySdkParams;
    }
}
