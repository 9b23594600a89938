/*
 * Wraps one page of goods as a list of GoodsListBean entries.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 魔购商品分页 */
public class ListOfGoodsResBean {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }
}
