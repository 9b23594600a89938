package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for updating the account type and logistics name.
 */
public interface UpdateProfileContract extends ApiContract {

    /**
     * 批量删除货运发布信息
     * @param callback
     * @param userId
     * @param infoIds
     */
    void deleteFreightInfos(ResultCallback callback, String userId, String infoIds);
}
