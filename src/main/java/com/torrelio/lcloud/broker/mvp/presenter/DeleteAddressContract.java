package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for deleting one address by its id.
 */
public interface DeleteAddressContract extends ApiContract {

    /**
     * 获取收货地址
     * @param callback
     * @param userId
     */
    void getReceiveAddresses(ResultCallback callback, String userId);
}
