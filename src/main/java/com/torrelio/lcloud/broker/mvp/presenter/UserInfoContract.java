/*
 * Declares a parameterless module-configuration check answered only through ResultCallback.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

public interface UserInfoContract extends ApiContract {

    /**
     * 判断系统模块
     * @param callback
     */
    void getModuleConfig(ResultCallback callback);
}
