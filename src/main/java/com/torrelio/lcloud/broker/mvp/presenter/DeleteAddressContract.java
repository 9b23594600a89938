package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for deleting one address by its id.
 */
public interface DeleteAddressContract extends ApiContract {

    /**
     * 删除地址
     * @param callback
     * @param id
     */
    void deleteAddress(ResultCallback callback, String id);
}
