/*
 * Holds a response with a first-login flag and a nested coupon record. The record carries an id
 * and an amount, both as strings.
 */
package com.torrelio.lcloud.broker.entity;

public class CouponDialogResEntity {

    private boolean isFirstLogin;
    private UserECouponBean userECoupon;

    /**
     * The accessor names keep the Is prefix of the field, giving isIsFirstLogin and
     * setIsFirstLogin rather than isFirstLogin.
     */
    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public UserECouponBean getUserECoupon() {
        return userECoupon;
    }

    public void setUserECoupon(UserECouponBean userECoupon) {
        this.userECoupon = userECoupon;
    }

    /**
     * It is static, so it can be built without an outer instance. userECoupon stays null until it
     * is set.
     */
    public static class UserECouponBean {

        private String couponId;
        private String amountMony;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getAmountMony() {
            return amountMony;
        }

        public void setAmountMony(String amountMony) {
            this.amountMony = amountMony;
        }
    }
}
