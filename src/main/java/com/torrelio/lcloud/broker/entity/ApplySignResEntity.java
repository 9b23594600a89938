/*
 * Wraps the single applyNo returned when a card-binding application is made.
 */
package com.torrelio.lcloud.broker.entity;

/** 绑卡申请结果 */
public class ApplySignResEntity {
    private String applyNo;

    public String getApplyNo() {
        return applyNo;
    }
}
