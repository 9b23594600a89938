package com.torrelio.lcloud.broker.entity;

/** Server reply with a payload: code (compared as text), msg and data. */
public class BaseEntity<T> {
    /**
     * The code is text, not a number, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
