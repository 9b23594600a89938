package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for checking a card number against the cardholder's name.
 */
public interface VerifyBankCardContract extends ApiContract {

    /**
     * 修改支付密码
     * @param callback
     * @param userId
     * @param dynamicCode
     * @param pwd
     */
    void changePayPassword(ResultCallback callback, String userId, String dynamicCode, String pwd);
}
