/*
 * Filter and paging values for the waybill list. Being Serializable lets the whole filter set
 * travel in an Intent. Setters fill the filters one by one, and paging is text like the filters.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 运单查询参数 (returned from the filter screen as an Intent extra) */
public class WaybillQueryReq implements Serializable {
    private String userId;
    private String status;
    private String pageNum;
    private String pageSize;
    private String fromCode;
    private String toCode;
    private String goodsClassificationCode;
    /**
     * waybillNo has a getter but no setter, so a query built here leaves it null.
     */
    private String waybillNo;
    private String driverName;
    private String vehicleNumber;
    /**
     * The creation time filter is plain text, and nothing here checks its format.
     */
    private String waybillCreateTime;

    /**
     * The empty constructor leaves every field null; a filter screen then sets the values it
     * needs.
     */
    public WaybillQueryReq() {
    }

    /**
     * This is the constructor for the plain list. For example, new WaybillQueryReq(uid, status,
     * "1", "10") sets pageNum "1" and pageSize "10" and leaves all seven filters null.
     */
    public WaybillQueryReq(String userId, String status, String pageNum, String pageSize) {
        this.userId = userId;
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getToCode() {
        return toCode;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
    }

    public void setGoodsClassificationCode(String goodsClassificationCode) {
        this.goodsClassificationCode = goodsClassificationCode;
    }

    public String getWaybillNo() {
        return waybillNo;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getWaybillCreateTime() {
        return waybillCreateTime;
    }

    public void setWaybillCreateTime(String waybillCreateTime) {
        this.waybillCreateTime = waybillCreateTime;
    }
}
