/*
 * Models the cart as stores, each with its goods rows. Each store and each row carries a mutable
 * select flag that lives beside the server values. A row holds the cart id, goods data, quantity,
 * chosen SKU key, delivery fee and the list of Sku entries to pick from. setGoodsList and the row
 * setters let callers change the cart in place.
 */
package com.torrelio.lcloud.broker.entity;

import com.torrelio.lcloud.broker.widget.sku.bean.Sku;

import java.util.List;

/** 购物车 (one store with its goods) */
public class ShopCartListResBean {
    private String storeId;
    private String storeName;
    private String storeIconUrl;
    /**
     * The store flag and the row flags are separate fields, and nothing in this class keeps them
     * in step, so callers update both.
     */
    private boolean select;
    private List<GoodsListBean> goodsList;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {
        private String cartId;
        private String goodsId;
        private String goodsName;
        private String goodsImageUrl;
        private String storeId;
        /**
         * The quantity is a String, so step it through Integer.parseInt: "2" becomes 3, then
         * setBuyNum("3").
         */
        private String buyNum;
        /**
         * This is the key of the chosen SKU; setSelectedSkuKey replaces it when another entry of
         * stockInfoList is picked.
         */
        private String selectedSkuKey;
        private String deliveryFee;
        /**
         * Sku comes from the sku widget package, so the cart row and that widget share one stock
         * model.
         */
        private List<Sku> stockInfoList;
        private boolean select;

        public String getCartId() {
            return cartId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getSelectedSkuKey() {
            return selectedSkuKey;
        }

        public void setSelectedSkuKey(String selectedSkuKey) {
            this.selectedSkuKey = selectedSkuKey;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public List<Sku> getStockInfoList() {
            return stockInfoList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
