/*
 * Holds invoice details as four strings with plain accessors and no checks. The lowercase t in
 * getInvoicetype follows the field name. OrderSubmit1ReqBean spells it getInvoiceType.
 */
package com.torrelio.lcloud.broker.entity;

/**
 * 发票信息
 */
public class InvoiceEntity {
    private String invoicetype;//发票类型
    private String invoiceHeader;//发票抬头
    private String invoiceTin;//发票税号
    private String invoiceContent;//发票内容

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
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

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }
}
