/*
 * Carries the query for one page of the account's fund bill: the user, paging, and two filters,
 * seqFlag and subject. Every field is a String with a setter, so callers pass page numbers as text
 * such as "1" and "20".
 */
package com.torrelio.lcloud.broker.entity;

/** 资金账单查询参数 */
public class AccountBillReq {
    private String userId;
    /**
     * Text, not int, so nothing here checks that the page number is positive.
     */
    private String pageNum;
    private String pageSize;
    private String seqFlag;
    private String subject;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSeqFlag() {
        return seqFlag;
    }

    public void setSeqFlag(String seqFlag) {
        this.seqFlag = seqFlag;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
