/*
 * Holds a name and a content string for one agreement, each stored and returned unchanged, with no
 * parsing or validation.
 */
package com.torrelio.lcloud.broker.entity;

public class TlectronContractSourceRes {

    private String agreementName;
    private String content;

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
