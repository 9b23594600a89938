/*
 * Serializable data of one SKU: its key, price, stock count and attribute list.
 */
package com.torrelio.lcloud.broker.widget.sku.bean;

import java.io.Serializable;
import java.util.List;

/** 商品库存规格 (travels with the order list, so Serializable) */
public class Sku implements Serializable {
    private String skuKey;
    private String price;
    /**
     * The picker treats only values above zero as in stock.
     */
    private int stockNum;
    private List<SkuAttribute> skuInfos;

    public String getSkuKey() {
        return skuKey;
    }

    public String getPrice() {
        return price;
    }

    public int getStockNum() {
        return stockNum;
    }

    public List<SkuAttribute> getSkuInfos() {
        return skuInfos;
    }
}
