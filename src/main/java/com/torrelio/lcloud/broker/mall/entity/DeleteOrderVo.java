/*
 * Holds the reply's integer code and msg text for a delete request.
 */
package com.torrelio.lcloud.broker.mall.entity;

/** 删除订单结果 */
public class DeleteOrderVo {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
