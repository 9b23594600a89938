/*
 * Carries an upload request: a user id, name and num, plus either an OkHttp multipart image part
 * or an ocrInfo string. The two constructors differ only in which of those last two they fill. The
 * other stays null until its setter is called.
 */
package com.torrelio.lcloud.broker.entity;

import okhttp3.MultipartBody;

public class AuthBusinessUploadReq {
    private String userId;
    private String name;
    private String num;
    private MultipartBody.Part image;
    private String ocrInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * Image variant: ocrInfo is left null.
     */
    public AuthBusinessUploadReq(String userId, String name, String num, MultipartBody.Part image) {
        this.userId = userId;
        this.name = name;
        this.num = num;
        this.image = image;
    }

    /**
     * Text variant: image is left null.
     */
    public AuthBusinessUploadReq(String userId, String name, String num, String ocrInfo) {
        this.userId = userId;
        this.name = name;
        this.num = num;
        this.ocrInfo = ocrInfo;
    }

    public MultipartBody.Part getImage() {
        return image;
    }

    public void setImage(MultipartBody.Part image) {
        this.image = image;
    }
}
