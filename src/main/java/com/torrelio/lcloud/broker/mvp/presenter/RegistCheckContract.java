package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for checking whether a mobile number is already registered.
 */
public interface RegistCheckContract extends ApiContract {

    /**
     * 检查填写的手机号是否已被注册
     *
     * @param callback
     * @param mobile
     */
    void checkRegistered(ResultCallback callback, String mobile);
}
