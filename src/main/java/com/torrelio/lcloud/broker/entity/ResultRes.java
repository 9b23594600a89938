/*
 * Read-only holder of the single result string of an operation.
 */
package com.torrelio.lcloud.broker.entity;

/** 操作结果 */
public class ResultRes {
    private String result;

    public String getResult() {
        return result;
    }
}
