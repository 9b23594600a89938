/*
 * Builds the request that saves a delivery address: infoId, userId, contact name and phone, area
 * code, street text, postcode and the default flag. Every field is a String, so the caller decides
 * the text form of each value.
 */
package com.torrelio.lcloud.broker.entity;

/** 保存收货地址参数 */
public class AddressManagerEditReq {
    private String infoId;
    private String userId;
    private String linkman;
    private String linkphone;
    /**
     * Only the area code is sent; AddressManagerRes carries areaCode together with areaPalce,
     * which has no counterpart in this request.
     */
    private String areaCode;
    private String address;
    private String postcode;
    /**
     * isDefault is a String, not a boolean, so the flag goes out in whatever text form the caller
     * sets.
     */
    private String isDefault;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
