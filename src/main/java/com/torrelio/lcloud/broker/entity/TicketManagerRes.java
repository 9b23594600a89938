/*
 * Data holder for one page of invoice records: three int counters and a list of entries. Each
 * entry is a ListBean of string fields with plain accessors. RvTicketmanagerListAdapter reads five
 * entry fields: invoiceHead and invoiceNo for the first two texts, invoicingMoney and
 * invoicingDate for amount and date, and status, which it parses into a view type. Nothing here
 * validates or converts a field, so money, dates and status reach the adapter as raw text.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

public class TicketManagerRes {

    /**
     * pageNum, pages and total are stored as given; the class never checks them against each other
     * or against the size of list.
     */
    private int pageNum;
    private int pages;
    private int total;
    /**
     * getList returns this list by reference, and it is null unless setList is called. The
     * adapter's setTicketList accepts null as empty, but addTicketList does not.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an enclosing TicketManagerRes.
     */
    public static class ListBean {

        private String applyType;
        private String deliveryNo;
        /**
         * gmtCreate and gmtModified are plain strings; nothing here parses them as times.
         */
        private String gmtCreate;
        private String gmtModified;
        private String id;
        private String invoiceHead;
        private String invoiceItemInfo;
        private String invoiceNo;
        /**
         * invoicePhoto and invoicePhotoUrl are separate fields, stored independently, and neither
         * is derived from the other.
         */
        private String invoicePhoto;
        private String invoicePhotoUrl;
        private String invoiceType;
        /**
         * Shown unchanged in the date view of each row.
         */
        private String invoicingDate;
        /**
         * Kept as a string and passed straight to TextView.setText by the adapter, so any
         * formatting of the amount must already be in the text.
         */
        private String invoicingMoney;
        private String itemList;
        private String remark;
        private String saleMoney;
        /**
         * Must hold a decimal integer for every entry the adapter shows, because getItemViewType
         * parses it with Integer.valueOf; for example "1" becomes view type 1.
         */
        private String status;
        private String taxMoney;
        private String taxpayerAddress;
        private String taxpayerNo;
        private String taxpayerPhone;

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public void setInvoiceHead(String invoiceHead) {
            this.invoiceHead = invoiceHead;
        }

        public String getInvoiceItemInfo() {
            return invoiceItemInfo;
        }

        public void setInvoiceItemInfo(String invoiceItemInfo) {
            this.invoiceItemInfo = invoiceItemInfo;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getInvoicePhoto() {
            return invoicePhoto;
        }

        public void setInvoicePhoto(String invoicePhoto) {
            this.invoicePhoto = invoicePhoto;
        }

        public String getInvoicePhotoUrl() {
            return invoicePhotoUrl;
        }

        public void setInvoicePhotoUrl(String invoicePhotoUrl) {
            this.invoicePhotoUrl = invoicePhotoUrl;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoicingDate() {
            return invoicingDate;
        }

        public void setInvoicingDate(String invoicingDate) {
            this.invoicingDate = invoicingDate;
        }

        public String getInvoicingMoney() {
            return invoicingMoney;
        }

        public void setInvoicingMoney(String invoicingMoney) {
            this.invoicingMoney = invoicingMoney;
        }

        public String getItemList() {
            return itemList;
        }

        public void setItemList(String itemList) {
            this.itemList = itemList;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(String saleMoney) {
            this.saleMoney = saleMoney;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTaxMoney() {
            return taxMoney;
        }

        public void setTaxMoney(String taxMoney) {
            this.taxMoney = taxMoney;
        }

        public String getTaxpayerAddress() {
            return taxpayerAddress;
        }

        public void setTaxpayerAddress(String taxpayerAddress) {
            this.taxpayerAddress = taxpayerAddress;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }

        public void setTaxpayerNo(String taxpayerNo) {
            this.taxpayerNo = taxpayerNo;
        }

        public String getTaxpayerPhone() {
            return taxpayerPhone;
        }

        public void setTaxpayerPhone(String taxpayerPhone) {
            this.taxpayerPhone = taxpayerPhone;
        }
    }
}
