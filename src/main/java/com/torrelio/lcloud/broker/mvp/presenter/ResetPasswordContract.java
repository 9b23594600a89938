package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for resetting a password, keyed by mobile number.
 */
public interface ResetPasswordContract extends ApiContract {

    /**
     * 获取动态内容
     * @param callback
     * @param usedTerminal
     * @param scene
     */
    void getDynamicContent(ResultCallback callback, String usedTerminal, String scene);
}
