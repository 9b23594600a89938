package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 认证信息; data is the JSON text of an AuthRes (passed to the resubmit screen as an Intent extra) */
public class GetAuthInfoRes implements Serializable {
    /**
     * All fields are Strings so the object can be an Intent extra, so keep any new field
     * Serializable.
     */
    private String status;
    private String statusName;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getData() {
        return data;
    }
}
