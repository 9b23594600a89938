package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for updating the account type and logistics name.
 */
public interface UpdateProfileContract extends ApiContract {

    /**
     * 修改个人信息
     * @param callback
     * @param accountType
     * @param logisticsName
     */
    void updateProfile(ResultCallback callback, String accountType, String logisticsName);
}
