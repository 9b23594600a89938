/*
 * Detail of one saved freight template, read-only text holding the route, goods, vehicle and
 * contact fields a freight listing has. Unlike FreightInfoRes it keeps fromCode and toCode next to
 * the place texts and adds goodsClassificationCode, but has no infoId, publishTime or remark.
 */
package com.torrelio.lcloud.broker.entity;

/** 货运信息模板详情 */
public class FreightTemplateInfoRes {
    /**
     * The code fields share names with fromCode and toCode in FindGoodsReq and
     * FreightQueryGoodsReq.
     */
    private String fromCode;
    private String fromPlace;
    private String toCode;
    private String toPlace;
    private String goodsName;
    private String goodsClassificationCode;
    private String cube;
    private String weight;
    /**
     * lossRate stays text; no percent or range check happens here.
     */
    private String lossRate;
    private String price;
    private String vehicleType;
    private String vehicleTypeName;
    private String vehicleLength;
    private String vehicleNeedNum;
    private String linkman;
    private String linkphone;

    public String getFromCode() {
        return fromCode;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getToCode() {
        return toCode;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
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
}
