/*
 * Describes one saved delivery address as the server returns it, and is Serializable so a screen
 * can pass it whole inside an Intent. Only the contact and location fields have setters; infoId,
 * areaPalce and isDefault are read-only.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 收货地址 (passed between screens as an Intent extra) */
public class AddressManagerRes implements Serializable {
    private String infoId;
    private String linkman;
    private String linkphone;
    private String areaCode;
    private String areaPalce;
    private String address;
    /**
     * isDefault is text, not a boolean, so it is compared as a string.
     */
    private String isDefault;

    public String getInfoId() {
        return infoId;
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

    public String getAreaPalce() {
        return areaPalce;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
