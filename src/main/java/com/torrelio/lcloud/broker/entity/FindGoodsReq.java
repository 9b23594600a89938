/*
 * Query for a page of freight sources: origin and destination codes, goods name, vehicle type and
 * length filters, then paging. All fields are Strings with setters, so a filter left unset stays
 * null and paging numbers go out as text.
 */
package com.torrelio.lcloud.broker.entity;

/** 货源查询参数 (filled by the platform goods screen) */
public class FindGoodsReq {
    private String fromCode;
    private String toCode;
    private String goodsName;
    /**
     * vehicleType is a filter value; FindGoodsRes rows return only vehicleTypeName, not this
     * value.
     */
    private String vehicleType;
    private String vehicleLength;
    /**
     * Text such as "1", the same way FreightQueryGoodsReq and AccountBillReq take paging; nothing
     * here checks the range.
     */
    private String pageNum;
    private String pageSize;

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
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
}
