/*
 * Query parameters for a page of car sources: page number and size, plus optional filters on the
 * from and to codes, vehicle type, length and plate. The two-argument constructor leaves all five
 * filters null, and the seven-argument one sets every field.
 */
package com.torrelio.lcloud.broker.entity;

/** 车源查询参数 */
public class QueryCarSourcesReq {
    private String pageNum;
    private String pageSize;
    private String fromCode;
    private String toCode;
    private String vehicleType;
    private String vehicleLength;
    private String vehicleNumber;

    public QueryCarSourcesReq(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Filters come first and paging last here, the reverse of the short constructor. All seven
     * parameters are Strings, so swapped arguments compile without error.
     */
    public QueryCarSourcesReq(String fromCode, String toCode, String vehicleType, String vehicleLength, String vehicleNumber, String pageNum, String pageSize) {
        this.fromCode = fromCode;
        this.toCode = toCode;
        this.vehicleType = vehicleType;
        this.vehicleLength = vehicleLength;
        this.vehicleNumber = vehicleNumber;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getToCode() {
        return toCode;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }
}
