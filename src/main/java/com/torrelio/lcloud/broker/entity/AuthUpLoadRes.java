/*
 * Result of a verification submit: a status value with statusName beside it, both read-only.
 */
package com.torrelio.lcloud.broker.entity;

/** 认证提交结果 */
public class AuthUpLoadRes {
    private String status;
    private String statusName;

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
