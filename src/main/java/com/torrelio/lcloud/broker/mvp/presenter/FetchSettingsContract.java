package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for sending an SMS verification code.
 */
public interface FetchSettingsContract extends ApiContract {

    /**
     * 发送短信验证码
     * @param callback
     * @param mobile
     * @param codeType
     */
    void sendDynamicCode(ResultCallback callback, String mobile, String codeType);
}
