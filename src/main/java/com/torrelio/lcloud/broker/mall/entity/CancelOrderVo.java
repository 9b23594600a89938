/*
 * Holds the reply's integer code and msg text for a cancel request.
 */
package com.torrelio.lcloud.broker.mall.entity;

/** 取消订单结果 */
public class CancelOrderVo {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
