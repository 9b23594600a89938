/*
 * Read-only detail of one car source: contact name and phone, freightOrderNum, route from and to,
 * and the vehicle's plate, type name, length and tonnage, all as strings.
 */
package com.torrelio.lcloud.broker.entity;

/** 车源详情 */
public class QueryCarSourcesInfoRes {
    private String linkman;
    private String linkphone;
    private String freightOrderNum;
    private String fromPlace;
    private String toPlace;
    private String vehicleNumber;
    private String vehicleTypeName;
    private String vehicleLength;
    private String tonnage;

    public String getLinkman() {
        return linkman;
    }

    /**
     * Note the lower-case p in linkphone, while QueryCarSourcesRes.ListBean spells it linkPhone.
     */
    public String getLinkphone() {
        return linkphone;
    }

    public String getFreightOrderNum() {
        return freightOrderNum;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getTonnage() {
        return tonnage;
    }
}
