package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for binding a new bank card to a driver.
 */
public interface AddBankCardContract extends ApiContract {

    /**
     * 更换手机号
     * @param callback
     * @param userId
     * @param dynamicCode
     * @param mobile
     */
    void replaceMobile(ResultCallback callback, String userId, String dynamicCode, String mobile);
}
