/*
 * Query for a page of the user's own freight sources. Beyond FindGoodsReq's filters it adds
 * userId, a type value and isSameCity; every field is a String with a setter, so unset filters
 * stay null and paging and flags go out as text.
 */
package com.torrelio.lcloud.broker.entity;

/** 我的货源查询参数 */
public class FreightQueryGoodsReq {
    private String userId;
    private String goodsName;
    private String fromCode;
    private String toCode;
    /**
     * type is passed through unchecked; this class sets no allowed values and no default.
     */
    private String type;
    /**
     * pageNum and pageSize are text such as "1" and "10"; nothing here checks that they are
     * positive.
     */
    private String pageNum;
    private String pageSize;
    private String vehicleType;
    private String vehicleLength;
    /**
     * isSameCity is text, not boolean; FreightQueryGoodsRes rows return an isSameCity field of the
     * same name.
     */
    private String isSameCity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getIsSameCity() {
        return isSameCity;
    }

    public void setIsSameCity(String isSameCity) {
        this.isSameCity = isSameCity;
    }
}
