/*
 * Describes one goods line of an order: name, image, price and bought quantity, all as strings,
 * plus SKU entries that each hold a single value string.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 订单商品 */
public class OrderGoodsListBean {
    private String goodsName;
    private String goodsImageUrl;
    private String price;
    private String buyNum;
    private List<SkuInfosBean> skuInfos;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public List<SkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    /**
     * One SKU attribute of the goods line, reduced to its value text.
     */
    public static class SkuInfosBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
