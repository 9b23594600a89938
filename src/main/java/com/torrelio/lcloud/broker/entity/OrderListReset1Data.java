/*
 * Write-only request part for one store. Setters fill the store id and the goods items, and each
 * item carries a store id, goods id, name, amount as text and the chosen SKU key.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 提交订单的门店商品 (sent to the server as JSON) */
public class OrderListReset1Data {
    private String storeId;
    private List<GoodsItemListBean> goodsItemList;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setGoodsItemList(List<GoodsItemListBean> goodsItemList) {
        this.goodsItemList = goodsItemList;
    }

    /**
     * Each item repeats storeId, so it names its store even when read apart from the parent.
     */
    public static class GoodsItemListBean {
        private String storeId;
        private String goodsId;
        private String goodsName;
        /**
         * The amount is text, for example "2" for two pieces.
         */
        private String amount;
        private String skuKey;

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setSkuKey(String skuKey) {
            this.skuKey = skuKey;
        }
    }
}
