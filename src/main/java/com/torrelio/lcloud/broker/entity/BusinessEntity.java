/*
 * Name and number read from a business license, held as read-only text.
 */
package com.torrelio.lcloud.broker.entity;

/** 营业执照识别结果 */
public class BusinessEntity {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
