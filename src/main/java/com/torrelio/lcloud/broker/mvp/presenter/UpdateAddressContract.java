package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for updating an address's remark and position.
 */
public interface UpdateAddressContract extends ApiContract {

    /**
     * 修改地址
     * @param callback
     * @param id
     * @param userId
     * @param remark
     * @param position
     */
    void updateAddress(ResultCallback callback, String id, String userId, String remark, String position);
}
