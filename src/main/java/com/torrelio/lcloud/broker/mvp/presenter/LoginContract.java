package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for logging in with a username and password.
 */
public interface LoginContract extends ApiContract {

    /**
     * 通过密码进行登录
     * @param callback
     * @param username
     * @param password
     */
    void loginByPassword(ResultCallback callback, String username, String password);
}
