/*
 * One bank card, Serializable so the chosen card can travel back through an Intent. select is the
 * only writable field, so it is the one value the client changes, and it travels with the card
 * when the object is serialized.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 银行卡 (returned from the card picker as an Intent extra) */
public class BankCardListResEntity implements Serializable {
    private String cardId;
    private String cardNo;
    private String bankName;
    private String bankType;
    private String bankBGColor;
    private boolean select;

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getBankBGColor() {
        return bankBGColor;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
