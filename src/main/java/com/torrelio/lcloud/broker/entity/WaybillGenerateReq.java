/*
 * Collects what a client submits to create a waybill: the consignment, goods, driver and vehicle,
 * price and prepayment, loading and receiving contacts and places, and oil card top-ups. It is a
 * plain mutable bean whose every field is a String with a matching getter and setter. Values
 * arrive and leave as text, and nothing here validates, converts or requires any of them. Unset
 * fields read as null.
 */
package com.torrelio.lcloud.broker.entity;

/**
 consignOrderNo   货源编号
 goodsClassificationCode  货物分类
 goodsName   货物名称
 vehicleNumber   车次信息
 driverId   司机id
 price    价格
 prepaidMoney   预付款
 lossRate   现场损耗率
 loadingLinkman  装货方客户联系人
 loadingLinkphone   货主联系人的电话
 loadingTime   装货时间
 loadingAreaCode   发货方code
 loadingAddress   发货地址
 receiver   收货方（收货点备注）
 receiveLinkman  收货客户联系人
 receiveLinkphone   收货客户电话
 receiveAreaCode   收货方code
 receiveAddress   收货方详细地址
 oilCardInfos   油卡充值信息（多个油卡，json串，json array）

 对象：[
 {
 "cardNo": "string",  油卡No
 "money": number 充值金额
 }
 ]
 */

public class WaybillGenerateReq {

    /**
     * Refers to an existing consignment by its number; this class does not check that such a
     * consignment exists.
     */
    private String consignOrderNo;
    private String goodsClassificationCode;
    private String goodsName;
    private String vehicleNumber;
    /**
     * The driver id is stored apart from driverName and driverPhone, so nothing ties that name and
     * phone to this id.
     */
    private String driverId;
    /**
     * Price and prepaid amount are text, so a value like "1200.50" keeps exactly the digits sent.
     * Any arithmetic or comparison between them happens outside this class.
     */
    private String price;
    private String prepaidMoney;
    /**
     * The loss rate is text as well, with no range or format enforced here.
     */
    private String lossRate;
    private String loadingLinkman;
    private String loadingLinkphone;
    /**
     * The loading time is stored as the raw string given; no date format is parsed or checked.
     */
    private String loadingTime;
    private String loadingAreaCode;
    private String loadingAddress;
    private String receiver;
    private String receiveLinkman;
    private String receiveLinkphone;
    private String receiveAreaCode;
    private String receiveAddress;
    /**
     * Holds the whole oil card array as one JSON string that this class never decodes. A consumer
     * must parse it into cardNo and money entries and handle null or malformed text.
     */
    private String oilCardInfos;

    /**
     * These contact and reference fields are not listed in the class comment above, but they bind
     * and serialize like the rest through their getters and setters.
     */
    private String deliverName;
    private String deliverPhone;
    private String driverName;
    private String driverPhone;
    /**
     * The property name comes from its accessors as fregihtInfoId, so any binding or JSON key by
     * name must use that exact spelling.
     */
    private String fregihtInfoId;
    private String deliverUserId;//发运部、装货部、收货部操作人id（当前用户id）

    public String getDeliverUserId() {
        return deliverUserId;
    }

    public void setDeliverUserId(String deliverUserId) {
        this.deliverUserId = deliverUserId;
    }

    public String getConsignOrderNo() {
        return consignOrderNo;
    }

    public void setConsignOrderNo(String consignOrderNo) {
        this.consignOrderNo = consignOrderNo;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
    }

    public void setGoodsClassificationCode(String goodsClassificationCode) {
        this.goodsClassificationCode = goodsClassificationCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrepaidMoney() {
        return prepaidMoney;
    }

    public void setPrepaidMoney(String prepaidMoney) {
        this.prepaidMoney = prepaidMoney;
    }

    public String getLossRate() {
        return lossRate;
    }

    public void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }

    public String getLoadingLinkman() {
        return loadingLinkman;
    }

    public void setLoadingLinkman(String loadingLinkman) {
        this.loadingLinkman = loadingLinkman;
    }

    public String getLoadingLinkphone() {
        return loadingLinkphone;
    }

    public void setLoadingLinkphone(String loadingLinkphone) {
        this.loadingLinkphone = loadingLinkphone;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getLoadingAreaCode() {
        return loadingAreaCode;
    }

    public void setLoadingAreaCode(String loadingAreaCode) {
        this.loadingAreaCode = loadingAreaCode;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiveLinkman() {
        return receiveLinkman;
    }

    public void setReceiveLinkman(String receiveLinkman) {
        this.receiveLinkman = receiveLinkman;
    }

    public String getReceiveLinkphone() {
        return receiveLinkphone;
    }

    public void setReceiveLinkphone(String receiveLinkphone) {
        this.receiveLinkphone = receiveLinkphone;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getOilCardInfos() {
        return oilCardInfos;
    }

    public void setOilCardInfos(String oilCardInfos) {
        this.oilCardInfos = oilCardInfos;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public String getDeliverPhone() {
        return deliverPhone;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getFregihtInfoId() {
        return fregihtInfoId;
    }

    public void setFregihtInfoId(String fregihtInfoId) {
        this.fregihtInfoId = fregihtInfoId;
    }

    /**
     * Declared after the other accessors, but field position has no effect on bean binding; the
     * accepted type values are not defined here.
     */
    private String waybillType;// 运单类型

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }
}
