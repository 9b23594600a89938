/*
 * Name and number read from an identity card, both read-only text.
 */
package com.torrelio.lcloud.broker.entity;

/** 身份证识别结果 */
public class IdCardEntity {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
