package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for a credit application. Its doc text speaks of recharge, but the parameters describe
 * an application.
 */
public interface ApplyCreditContract extends ApiContract {

    /**
     * 用户账户充值
     * @param callback
     * @param driverId
     * @param username
     * @param contactPhone
     * @param reason
     */
    void applyCredit(ResultCallback callback, String driverId, String username, String contactPhone, String reason);
}
