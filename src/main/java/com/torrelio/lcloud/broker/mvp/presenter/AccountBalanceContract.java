package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for reading a driver's account balance.
 */
public interface AccountBalanceContract extends ApiContract {

    /**
     * 账户余额
     * @param callback
     * @param userId
     */
    void getAccountBalance(ResultCallback callback, String userId);
}
