/*
 * Collects an order submission: buyer id, goods info, receiver name, phone, address and area code,
 * and invoice type, header, tax number and content. Every field is a string with a plain getter
 * and setter. There is no constructor and no validation, so a new instance starts with all fields
 * null.
 */
package com.torrelio.lcloud.broker.entity;

public class OrderSubmit1ReqBean {

    private String buyUserId;
    /**
     * goodsInfos is a single string, not a list. How many goods it describes, and in what form, is
     * up to whoever sets it.
     */
    private String goodsInfos;
    /**
     * These four invoice fields match those of InvoiceEntity. There the type getter is spelled
     * getInvoicetype, so copying between the two pairs the spellings by hand.
     */
    private String invoiceHeader;
    private String invoiceTin;
    private String invoiceType;
    private String receiveAddress;
    /**
     * Area code and free-text address are separate fields, and nothing here ties one to the other.
     */
    private String receiveAreaCode;
    private String receiverName;
    private String receiverPhone;
    private String invoiceContent;//发票内容

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(String goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getInvoiceTin() {
        return invoiceTin;
    }

    public void setInvoiceTin(String invoiceTin) {
        this.invoiceTin = invoiceTin;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }
}
