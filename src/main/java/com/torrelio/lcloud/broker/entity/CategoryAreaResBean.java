/*
 * A named discount zone and its goods, reusing GoodsListBean for each item.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 特惠商品专区 */
public class CategoryAreaResBean {
    private String areaName;
    private List<GoodsListBean> goodsList;

    public String getAreaName() {
        return areaName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }
}
