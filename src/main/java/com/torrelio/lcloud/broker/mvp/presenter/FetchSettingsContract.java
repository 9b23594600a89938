package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for a driver's settings.
 */
public interface FetchSettingsContract extends ApiContract {

    /**
     * 获取用户设置
     * @param callback
     * @param driverId
     * @param mobile
     */
    void fetchSettings(ResultCallback callback, String driverId, String mobile);
}
