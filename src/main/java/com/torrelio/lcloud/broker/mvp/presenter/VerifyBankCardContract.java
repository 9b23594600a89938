package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for checking a card number against the cardholder's name.
 */
public interface VerifyBankCardContract extends ApiContract {

    /**
     * 校验银行卡信息
     * @param callback
     * @param driverId
     * @param cardNo
     * @param cardName
     */
    void verifyBankCard(ResultCallback callback, String driverId, String cardNo, String cardName);
}
