/*
 * Holds a single string flag with a plain getter and setter; the value is kept as text and never
 * parsed.
 */
package com.torrelio.lcloud.broker.entity;

public class AgreeMentFlagRes {

    private String isSignFreightAgreement;

    public String getIsSignFreightAgreement() {
        return isSignFreightAgreement;
    }

    public void setIsSignFreightAgreement(String isSignFreightAgreement) {
        this.isSignFreightAgreement = isSignFreightAgreement;
    }
}
