package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for logging in with a username and password.
 */
public interface LoginContract extends ApiContract {

    /**
     * 获取货运信息模板
     * @param callback
     * @param userId
     * @param templateId
     */
    void getInfoTemplate(ResultCallback callback, String userId, String templateId);
}
