package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for changing a driver's display name.
 */
public interface UpdateNicknameContract extends ApiContract {

    /**
     * 修改个人信息（用户昵称）
     * @param callback
     * @param driverId
     * @param driverName
     */
    void updateNickname(ResultCallback callback, String driverId, String driverName);
}
