/*
 * Holds one page of trade records as a serializable object: a result code and message, a total
 * page count, consume and fill totals, and a list of nested Trade rows. Every scalar, money
 * amounts and counts included, is kept as a String, so callers parse them themselves and an unset
 * value stays null. The getters and setters only read and write fields, with no checks or
 * conversion.
 */
package com.torrelio.lcloud.broker.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes tradeRecList, which works only if the List stored
 * through the setter is itself serializable, as ArrayList is.
 */
public class TradeVo implements Serializable {
    private String code;
    private String msg;
    /**
     * Page count as text; nothing here checks that it is numeric or that it agrees with the size
     * of tradeRecList.
     */
    private String totalPageNum;
    private String consumeTotal;
    private String fillTotal;
    /**
     * Null until setTradeRecList is called; the getter hands back the very list object that was
     * set, so changes made through it show up here too.
     */
    private List<Trade> tradeRecList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(String totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public String getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(String consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public String getFillTotal() {
        return fillTotal;
    }

    public void setFillTotal(String fillTotal) {
        this.fillTotal = fillTotal;
    }

    public List<Trade> getTradeRecList() {
        return tradeRecList;
    }

    public void setTradeRecList(List<Trade> tradeRecList) {
        this.tradeRecList = tradeRecList;
    }

    /**
     * One trade row; being static, it can be created and deserialized without an enclosing
     * TradeVo, and being Serializable, it can travel inside tradeRecList.
     */
    public static class Trade implements Serializable{
        /**
         * Amount kept as the raw string; any arithmetic or formatting has to parse it first.
         */
        private String tradeMoney;
        /**
         * Time kept as text in whatever format was set; nothing here parses it.
         */
        private String tradeTime;
        private String account;
        private String mark;
        private String tradeType;
        private String payWay;
        private String tradeName;
        private String bizType;
        private String payRecNo;
        private String tradeStatus;
        private String otherName;
        private String tradeCode;
        private String enterpriseName;
        private String bizId;

        public String getTradeMoney() {
            return tradeMoney;
        }

        public void setTradeMoney(String tradeMoney) {
            this.tradeMoney = tradeMoney;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public String getPayRecNo() {
            return payRecNo;
        }

        public void setPayRecNo(String payRecNo) {
            this.payRecNo = payRecNo;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }


        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }
    }
}
