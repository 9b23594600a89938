package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for requesting a verification code for a given usage scene.
 */
public interface VerifyCodeContract extends ApiContract {

    /**
     * 获取验证码
     * @param callback
     * @param mobile
     * @param usedScene
     */
    void getVerifyCode(ResultCallback callback, String mobile, String usedScene);
}
