/*
 * Pairs a card number with an amount, both strings given to the constructor. Setters can replace
 * either one later.
 */
package com.torrelio.lcloud.broker.entity;

public class SelectOilEntity  {
    //卡号
    private String oilCardNo;
    //金额
    private String money;

    public String getOilCardNo() {
        return oilCardNo;
    }

    public void setOilCardNo(String oilCardNo) {
        this.oilCardNo = oilCardNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Both values come in through the only constructor, and either may be null.
     */
    public SelectOilEntity(String oilCardNo, String money) {
        this.oilCardNo = oilCardNo;
        this.money = money;
    }
}
