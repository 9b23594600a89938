package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for updating an address's remark and position.
 */
public interface UpdateAddressContract extends ApiContract {

    /**
     * 获取我的车队信息
     * @param callback
     * @param userId
     * @param vehicleNumber
     * @param pageNum
     * @param pageSize
     */
    void queryMotorcade(ResultCallback callback, String userId, String vehicleNumber, String pageNum, String pageSize);
}
