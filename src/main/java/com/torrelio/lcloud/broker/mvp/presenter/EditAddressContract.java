/*
 * Declares one address edit call that carries all edited fields in a single AddressManagerEditReq
 * and returns results via ResultCallback.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.AddressManagerEditReq;

public interface EditAddressContract extends ApiContract {

    /**
     * 修改地址
     * @param callback
     * @param addressManagerEditReq
     */
    void editAddress(ResultCallback callback, AddressManagerEditReq addressManagerEditReq);
}
