package com.torrelio.lcloud.broker.entity;

/** Server reply without a payload: code (compared as text) and msg. */
public class BaseEntityPlus {
    /**
     * Same text code as in BaseEntity; compare it with equals, never ==.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
