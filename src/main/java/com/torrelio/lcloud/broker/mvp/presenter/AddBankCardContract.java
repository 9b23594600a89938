package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for binding a new bank card to a driver.
 */
public interface AddBankCardContract extends ApiContract {

    /**
     * 新增银行卡
     * @param callback
     * @param driverId
     * @param cardNo
     * @param certCode
     */
    void addBankCard(ResultCallback callback, String driverId, String cardNo, String certCode);
}
