package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for requesting a verification code for a given usage scene.
 */
public interface VerifyCodeContract extends ApiContract {

    /**
     * 获取货运信息发布详情
     * @param callback
     * @param userId
     * @param infoId
     */
    void getFreightInfo(ResultCallback callback, String userId, String infoId);
}
