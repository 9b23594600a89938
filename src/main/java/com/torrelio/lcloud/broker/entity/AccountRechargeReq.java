/*
 * Collects a wallet top-up request: the user, the amount, the payment method and the terminal
 * used, all as text set one field at a time.
 */
package com.torrelio.lcloud.broker.entity;

/** 钱包充值参数 */
public class AccountRechargeReq {
    private String userId;
    /**
     * A String, so the amount goes out exactly as the caller formats it, with no number check or
     * rounding in this class.
     */
    private String totalAmount;
    private String paymentMethod;
    private String usedTerminal;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getUsedTerminal() {
        return usedTerminal;
    }

    public void setUsedTerminal(String usedTerminal) {
        this.usedTerminal = usedTerminal;
    }
}
