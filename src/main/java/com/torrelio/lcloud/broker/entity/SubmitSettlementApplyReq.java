/*
 * Carries a settlement application: user id, waybill number, car number and holder, a loss price,
 * OkHttp multipart image parts, and oil card details as one string. The two constructors set the
 * same fields except the images. Every field has a getter and setter, and none of them validates.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

import okhttp3.MultipartBody;

public class SubmitSettlementApplyReq {
    private String userId;
    private String waybillNo;
    private String carNumber;
    private String carHolder;
    private String lossPrice;
    /**
     * Kept by reference. Only the first constructor or setIdCardImages fills it, and null and an
     * empty list are distinct states.
     */
    private List<MultipartBody.Part> idCardImages;
    /**
     * One string holds all the oil card details. Its format is set by whoever builds it.
     */
    private String oilCardInfos;

    public String getOilCardInfos() {
        return oilCardInfos;
    }

    public void setOilCardInfos(String oilCardInfos) {
        this.oilCardInfos = oilCardInfos;
    }



    /**
     * Fills all seven fields, including the image parts.
     */
    public SubmitSettlementApplyReq(String userId, String waybillNo, String carNumber, String carHolder, String lossPrice, List<MultipartBody.Part> idCardImages, String oilCardInfos) {
        this.userId = userId;
        this.waybillNo = waybillNo;
        this.carNumber = carNumber;
        this.carHolder = carHolder;
        this.lossPrice = lossPrice;
        this.idCardImages = idCardImages;
        this.oilCardInfos = oilCardInfos;
    }

    /**
     * Same as the constructor above but without images, so idCardImages stays null. Check for null
     * before iterating it.
     */
    public SubmitSettlementApplyReq(String userId, String waybillNo, String carNumber, String carHolder, String lossPrice, String oilCardInfos) {
        this.userId = userId;
        this.waybillNo = waybillNo;
        this.carNumber = carNumber;
        this.carHolder = carHolder;
        this.lossPrice = lossPrice;
        this.oilCardInfos = oilCardInfos;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarHolder() {
        return carHolder;
    }

    public void setCarHolder(String carHolder) {
        this.carHolder = carHolder;
    }

    public String getLossPrice() {
        return lossPrice;
    }

    public void setLossPrice(String lossPrice) {
        this.lossPrice = lossPrice;
    }

    public List<MultipartBody.Part> getIdCardImages() {
        return idCardImages;
    }

    public void setIdCardImages(List<MultipartBody.Part> idCardImages) {
        this.idCardImages = idCardImages;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
