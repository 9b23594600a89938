/*
 * Input for moving a waybill on at loading or receipt: user, waybill number, weight, cube, receive
 * time and an image.
 */
package com.torrelio.lcloud.broker.entity;

import okhttp3.MultipartBody;

/** 运单装货 / 收货信息 */
public class WaybillNextStateReq {
    private String userId;
    private String waybillNo;
    private String weight;
    /**
     * cube has a getter but no setter here, so a new instance keeps it null.
     */
    private String cube;
    private String receiveTime;
    /**
     * The image is already an OkHttp MultipartBody.Part, so the caller builds the part, with its
     * form name and file body, before calling setImage.
     */
    private MultipartBody.Part image;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCube() {
        return cube;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public MultipartBody.Part getImage() {
        return image;
    }

    public void setImage(MultipartBody.Part image) {
        this.image = image;
    }
}
