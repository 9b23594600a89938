/*
 * Read-only result of a wallet top-up: a payment number and paySdkParams, text the class holds
 * without parsing.
 */
package com.torrelio.lcloud.broker.entity;

/** 钱包充值结果 */
public class AccountRechargeRes {
    private String paymentNo;
    private String paySdkParams;

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaySdkParams() {
        return paySdkParams;
    }
}
