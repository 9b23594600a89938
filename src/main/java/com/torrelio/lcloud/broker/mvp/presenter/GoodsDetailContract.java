package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for loading one goods source by waybill id.
 */
public interface GoodsDetailContract extends ApiContract {

    /**
     * 保存车队
     * @param callback
     * @param infos
     */
    void saveMotorcade(ResultCallback callback, String infos);
}
