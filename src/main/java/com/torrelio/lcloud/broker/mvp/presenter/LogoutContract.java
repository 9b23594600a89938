package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for logging out; takes no arguments.
 */
public interface LogoutContract extends ApiContract {

    /**
     * 退出
     * @param callback
     */
    void loadDictionaries(ResultCallback callback);
}
