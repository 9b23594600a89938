package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;

/**
 * Contract for the current car source search and for the history search. Both use the same request
 * type.
 */
public interface QueryCarSourcesContract extends ApiContract {

    /**
     * 货源查询
     *
     * @param callback
     * @param getCarSourceReq
     */
    void queryCarSources(ResultCallback callback, QueryCarSourcesReq getCarSourceReq);

    /**
     * 查询物流历史信息
     *
     * @param callback
     * @param queryCarSourcesReq
     */
    void queryCarSourcesHistory(ResultCallback callback, QueryCarSourcesReq queryCarSourcesReq);
}
