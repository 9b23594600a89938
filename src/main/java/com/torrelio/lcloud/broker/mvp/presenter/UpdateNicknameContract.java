package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for changing a driver's display name.
 */
public interface UpdateNicknameContract extends ApiContract {

    /**
     * 删除车队
     * @param callback
     * @param userId
     * @param vehicleNumbers
     */
    void deleteMotorcade(ResultCallback callback, String userId, String vehicleNumbers);
}
