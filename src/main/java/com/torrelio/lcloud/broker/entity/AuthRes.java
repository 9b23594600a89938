/*
 * Holds the name and number read back from verification data, both read-only text.
 */
package com.torrelio.lcloud.broker.entity;

/** 认证资料 (parsed from GetAuthInfoRes.data) */
public class AuthRes {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
