package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for sending an SMS of a given type to a mobile number.
 */
public interface SendSmsContract extends ApiContract {

    /**
     * 发送短信
     * @param callback
     * @param mobile
     * @param type
     */
    void sendSms(ResultCallback callback, String mobile, String type);
}
