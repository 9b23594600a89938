package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for changing a driver's display name.
 */
public interface UpdateNicknameContract extends ApiContract {

    /**
     * 修改个人信息（用户昵称）
     * @param callback
     * @param userId
     * @param vehicleNumbers
     */
    void deleteMotorcade(ResultCallback callback, String userId, String vehicleNumbers);
}
