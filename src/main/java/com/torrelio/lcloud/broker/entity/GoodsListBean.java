/*
 * One shop item in a list: id, name, image URL, price and stockNum, all read-only text, so price
 * and stock need parsing before any arithmetic.
 */
package com.torrelio.lcloud.broker.entity;

/** 魔购商品列表项 */
public class GoodsListBean {
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String price;
    private String stockNum;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getStockNum() {
        return stockNum;
    }
}
