package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for reading the current account's information; it takes no identifying arguments.
 */
public interface UserInfoContract extends ApiContract {

    /**
     * 查询账户信息
     * @param callback
     */
    void getUserInfo(ResultCallback callback);
}
