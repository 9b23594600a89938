package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for loading one goods source by waybill id.
 */
public interface GoodsDetailContract extends ApiContract {

    /**
     * 获取货源详情
     * @param callback
     * @param waybillId
     */
    void getGoodsDetail(ResultCallback callback, String waybillId);
}
