/*
 * Declares a freight list query whose filters are all carried in a FindGoodsReq.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.FindGoodsReq;

public interface FindGoodsContract extends ApiContract {

    /**
     * 获取货运列表信息
     * @param callback
     * @param findGoodsReq
     */
    void findGoods(ResultCallback callback, FindGoodsReq findGoodsReq);
}
