/*
 * One discount coupon, all fields read-only text: id, name, mark, availableDate, amountMony,
 * useRule, and two separate states, status and expireStatus. Amounts and dates stay strings, so no
 * parsing, rounding or date check happens here.
 */
package com.torrelio.lcloud.broker.entity;

/** 折扣券 */
public class CouponResBean {
    private String couponId;
    private String couponName;
    private String mark;
    private String availableDate;
    private String amountMony;
    private String useRule;
    private String status;
    private String expireStatus;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getMark() {
        return mark;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public String getAmountMony() {
        return amountMony;
    }

    public String getUseRule() {
        return useRule;
    }

    public String getStatus() {
        return status;
    }

    public String getExpireStatus() {
        return expireStatus;
    }
}
