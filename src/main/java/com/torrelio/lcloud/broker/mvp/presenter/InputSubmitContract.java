package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for submitting contact details and preferences. Every field is a string.
 */
public interface InputSubmitContract extends ApiContract {

    /**
     * @param callback
     * @param loginName
     * @param password
     * @param loginType
     * @param loginSource
     * @param version
     */
    void login(ResultCallback callback, String loginName, String password, String loginType, String loginSource,
                     String version);
}
