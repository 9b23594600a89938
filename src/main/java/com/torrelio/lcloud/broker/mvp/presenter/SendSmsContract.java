package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for sending an SMS of a given type to a mobile number.
 */
public interface SendSmsContract extends ApiContract {

    /**
     * 获取最新的版本信息
     * @param callback
     * @param appCode
     * @param sysType
     */
    void getLatestVersion(ResultCallback callback, String appCode, String sysType);
}
