/*
 * Declares waybill creation from a WaybillGenerateReq, with success data or an error message
 * returned through ResultCallback.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.WaybillGenerateReq;

public interface GenerateWaybillContract extends ApiContract {

    /**
     * 运单生成
     * @param callback
     * @param waybillGenerateReq
     */
    void generateWaybill(ResultCallback callback, WaybillGenerateReq waybillGenerateReq);
}
