/*
 * Full record of one freight listing, Serializable so a screen can hand it whole to another
 * through an Intent. Every field is read-only text: route, publish time, goods, cube, weight,
 * lossRate, price, vehicle type, type name, length and count needed, contact, remark and infoId.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 货运信息详情 (handed to the waybill screen as an Intent extra) */
public class FreightInfoRes implements Serializable {
    private String fromPlace;
    private String toPlace;
    private String publishTime;
    private String goodsName;
    private String cube;
    private String weight;
    private String lossRate;
    private String price;
    /**
     * vehicleType and vehicleTypeName are kept as two separate fields; FindGoodsReq filters on a
     * vehicleType value.
     */
    private String vehicleType;
    private String vehicleTypeName;
    private String vehicleLength;
    private String vehicleNeedNum;
    private String linkman;
    private String linkphone;
    private String remark;
    /**
     * No serialVersionUID is declared, so Java derives one from the class members and any field
     * change alters it.
     */
    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCube() {
        return cube;
    }

    public String getWeight() {
        return weight;
    }

    public String getLossRate() {
        return lossRate;
    }

    public String getPrice() {
        return price;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleNeedNum() {
        return vehicleNeedNum;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getRemark() {
        return remark;
    }
}
