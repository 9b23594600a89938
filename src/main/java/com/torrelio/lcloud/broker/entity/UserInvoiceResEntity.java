/*
 * A plain mutable holder for ten String fields, each with one getter and one setter and no
 * validation, conversion or derived values, so every field keeps exactly what was last set.
 */
package com.torrelio.lcloud.broker.entity;

public class UserInvoiceResEntity {

    /**
     * address : string
     * bankAccountNo : string
     * bankName : string
     * gmtCreate : string
     * gmtModified : string
     * id : string
     * invoiceHead : string
     * phone : string
     * taxNo : string
     * userId : string
     */

    private String address;
    private String bankAccountNo;
    private String bankName;
    /**
     * The creation and modification times are kept as raw strings with no parsing, so their format
     * is whatever the caller supplied.
     */
    private String gmtCreate;
    private String gmtModified;
    private String id;
    private String invoiceHead;
    private String phone;
    private String taxNo;
    private String userId;

    public String getAddress() {
        return address;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store their argument as given, including null; any getter for a field that was never
     * set returns null.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceHead(String invoiceHead) {
        this.invoiceHead = invoiceHead;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
