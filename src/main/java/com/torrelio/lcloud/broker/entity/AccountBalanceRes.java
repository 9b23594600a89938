/*
 * Holds an account balance result as plain fields, each with a getter and setter. Nothing is
 * computed or checked, so nothing here makes cashAmount and uncashAmount add up to balance.
 */
package com.torrelio.lcloud.broker.entity;

public class AccountBalanceRes {

    private String status;
    private String statusName;
    /**
     * These amounts are float, so they carry binary rounding. Compare them with a tolerance, not
     * with exact equality.
     */
    private float balance;
    private float cashAmount;
    private float uncashAmount;
    private boolean unsetPwd;

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(float cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }



    public boolean isUnsetPwd() {
        return unsetPwd;
    }

    public void setUnsetPwd(boolean unsetPwd) {
        this.unsetPwd = unsetPwd;
    }

    public float getUncashAmount() {
        return uncashAmount;
    }

    public void setUncashAmount(float uncashAmount) {
        this.uncashAmount = uncashAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
