package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for a user's authentication information.
 */
public interface AuthInfoContract extends ApiContract {

    /**
     * 获取用户认证信息
     * @param callback
     * @param userId
     * @param authType
     */
    void getAuthInfo(ResultCallback callback, String userId, String authType);
}
