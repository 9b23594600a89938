/*
 * Data holder for one page of settlement records, shaped like the invoice page: three int counters
 * and a list of ListBean entries with string fields. Both classes implement Serializable, so a
 * page or a single entry can go through Java serialization, for example as an Intent extra.
 * RvTicketSettleListAdapter reads payeeBankName, payeeBankcardNo, settleMoney and gmtCreate from
 * each entry and shows them unchanged.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class TicketSettleRes implements Serializable{

    /**
     * The counters are stored as given and are not checked against the size of the list.
     */
    private int pageNum;
    private int pages;
    private int total;
    /**
     * Null unless setList is called; the adapter's setSettleList treats a null list as empty.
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
     * Static nested, so entries need no enclosing page. Its own Serializable is required, because
     * serializing a page with a non-serializable element fails with NotSerializableException.
     */
    public static class ListBean implements Serializable{

        private String description;
        /**
         * Shown unchanged in each row's date view.
         */
        private String gmtCreate;
        private String invoiceMoney      ;//开票金额
        /**
         * The rate is kept as text, and nothing in the class relates it to invoiceMoney or
         * invoicingFeeMoney.
         */
        private String invoicingRate  ;//开票费率
        private String invoicingStatus  ;//开票状态
        private String itemList           ;//开票项目
        private String orderNo;
        private String payTime;
        private String payeeBankName      ;//       收款银行名称
        private String payeeBankcardNo        ;//     收款银行卡号
        private String payeeIdcardNo            ;// 持卡人身份证号
        private String payeeMobile      ;//     收款人手机号
        private String payeeName       ;//      收款人姓名
        /**
         * The adapter shows this as raw text in the amount view, so it must arrive already
         * formatted; nothing here converts it to a number.
         */
        private String settleMoney      ;//      结算金额
        private String settleUserId;
        private String vehicleNumber;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(String invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public String getInvoicingFeeMoney() {
            return invoicingFeeMoney;
        }

        public void setInvoicingFeeMoney(String invoicingFeeMoney) {
            this.invoicingFeeMoney = invoicingFeeMoney;
        }

        /**
         * Declared after its accessors. Java resolves fields across the whole class body, so this
         * placement has no effect, and the field is serialized like the others.
         */
        private String invoicingFeeMoney;

        public String getInvoicingRate() {
            return invoicingRate;
        }

        public void setInvoicingRate(String invoicingRate) {
            this.invoicingRate = invoicingRate;
        }

        public String getInvoicingStatus() {
            return invoicingStatus;
        }

        public void setInvoicingStatus(String invoicingStatus) {
            this.invoicingStatus = invoicingStatus;
        }

        public String getItemList() {
            return itemList;
        }

        public void setItemList(String itemList) {
            this.itemList = itemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayeeBankName() {
            return payeeBankName;
        }

        public void setPayeeBankName(String payeeBankName) {
            this.payeeBankName = payeeBankName;
        }

        public String getPayeeBankcardNo() {
            return payeeBankcardNo;
        }

        public void setPayeeBankcardNo(String payeeBankcardNo) {
            this.payeeBankcardNo = payeeBankcardNo;
        }

        public String getPayeeIdcardNo() {
            return payeeIdcardNo;
        }

        public void setPayeeIdcardNo(String payeeIdcardNo) {
            this.payeeIdcardNo = payeeIdcardNo;
        }

        public String getPayeeMobile() {
            return payeeMobile;
        }

        public void setPayeeMobile(String payeeMobile) {
            this.payeeMobile = payeeMobile;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getSettleMoney() {
            return settleMoney;
        }

        public void setSettleMoney(String settleMoney) {
            this.settleMoney = settleMoney;
        }

        public String getSettleUserId() {
            return settleUserId;
        }

        public void setSettleUserId(String settleUserId) {
            this.settleUserId = settleUserId;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }
    }
}
