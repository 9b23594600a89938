package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.WaybillQueryReq;

/**
 * Contract for waybill queries, either unpaged or paged, using the same request object.
 */
public interface WaybillQueryContract extends ApiContract {

    /**
     * 运单查询
     * @param callback
     * @param waybillQueryReq
     */
    void queryWaybill(ResultCallback callback, WaybillQueryReq waybillQueryReq);

    /**
     * 分页运单查询
     * @param callback
     * @param waybillQueryReq
     */
    void queryWaybillPage(ResultCallback callback, WaybillQueryReq waybillQueryReq);

}
