/*
 * Carries a single string id, which its getter and setter store and return unchanged.
 */
package com.torrelio.lcloud.broker.entity;

public class FreightInfoIdPlus {

    private String freightInfoId;

    public String getFreightInfoId() {
        return freightInfoId;
    }

    public void setFreightInfoId(String freightInfoId) {
        this.freightInfoId = freightInfoId;
    }
}
