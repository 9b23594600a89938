/*
 * Describes one line item: store and goods ids, goods name and image, quantity to buy, the chosen
 * Sku, and the delivery fee. All values come in through the single constructor and can be replaced
 * through setters. Quantity and fee are strings, so any arithmetic needs parsing first. Being
 * Serializable, an instance only serializes if its Sku does too.
 */
package com.torrelio.lcloud.broker.entity;

import com.torrelio.lcloud.broker.widget.sku.bean.Sku;

import java.io.Serializable;

public class OrderListResetData implements Serializable {

    private String storeId;
    private String goodsId;//商品id
    private String goodsName;
    private String goodsImageUrl;//商品图片url
    /**
     * Stored as a string. Nothing here checks that it parses or that it is positive.
     */
    private String buyNum;
    private Sku sku;//商品配置属性
    private String deliveryFee;//运费

    /**
     * Takes every field in declaration order. There is no no-argument constructor.
     */
    public OrderListResetData(String storeId, String goodsId, String goodsName, String goodsImageUrl, String buyNum, Sku sku, String deliveryFee) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsImageUrl = goodsImageUrl;
        this.buyNum = buyNum;
        this.sku = sku;
        this.deliveryFee = deliveryFee;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
