package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for submitting a waybill from route, time window and goods fields, all given as
 * strings.
 */
public interface SubmitWaybillContract extends ApiContract {

    /**
     * 注册
     * @param callback
     * @param mobile
     * @param vCode
     * @param password
     * @param userType
     * @param source
     * @param version
     */
    void register(ResultCallback callback, String mobile, String vCode, String password, String userType, String source, String version);

}
