/*
 * Parameters for paying one order: order number, user, payment method, payment password and
 * terminal, each with a getter and setter. cardId has only a getter, so an instance built here
 * leaves it null.
 */
package com.torrelio.lcloud.broker.entity;

/** 支付订单参数 */
public class PayMentOrderReq {
    private String orderNo;
    private String userId;
    private String paymentMethod;
    /**
     * The payment password is held as a plain String for the lifetime of the object.
     */
    private String paymentPwd;
    private String usedTerminal;
    private String cardId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentPwd() {
        return paymentPwd;
    }

    public void setPaymentPwd(String paymentPwd) {
        this.paymentPwd = paymentPwd;
    }

    public String getUsedTerminal() {
        return usedTerminal;
    }

    public void setUsedTerminal(String usedTerminal) {
        this.usedTerminal = usedTerminal;
    }

    public String getCardId() {
        return cardId;
    }
}
