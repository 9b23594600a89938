/*
 * Gathers a personal identity verification submission: user, auth type, name, number, ocrInfo text
 * and the card images. The images come in already as OkHttp MultipartBody.Part objects, so this
 * class does no file reading or encoding; it only holds them.
 */
package com.torrelio.lcloud.broker.entity;

import okhttp3.MultipartBody;

import java.util.List;

/** 个人证件认证参数 (filled by the ID-card screen) */
public class AuthIdCardUploadEntity {
    private String userId;
    private String authType;
    private String name;
    private String num;
    private String ocrInfo;
    /**
     * A list, so one field can carry any number of image parts; the class places no limit or order
     * on them.
     */
    private List<MultipartBody.Part> idCardImages;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOcrInfo() {
        return ocrInfo;
    }

    public void setOcrInfo(String ocrInfo) {
        this.ocrInfo = ocrInfo;
    }

    public List<MultipartBody.Part> getIdCardImages() {
        return idCardImages;
    }

    public void setIdCardImages(List<MultipartBody.Part> idCardImages) {
        this.idCardImages = idCardImages;
    }
}
