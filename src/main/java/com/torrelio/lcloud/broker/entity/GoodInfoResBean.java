/*
 * Full detail of one shop item: id, name, store id, name and icon, delivery fee, detail page URL,
 * service phone, an album of images and stockInfos as Sku objects. All fields are read-only; the
 * album is a list of AlbumBean, each holding a single imageUrl.
 */
package com.torrelio.lcloud.broker.entity;

import com.torrelio.lcloud.broker.widget.sku.bean.Sku;

import java.util.List;

/** 魔购商品详情 */
public class GoodInfoResBean {
    private String goodsId;
    private String goodsName;
    private String storeId;
    private String storeName;
    private String storeIcon;
    /**
     * deliveryFee is text, so no currency parsing or rounding happens here.
     */
    private String deliveryFee;
    private String detailUrl;
    private String customerServicePhone;
    private List<AlbumBean> album;
    private List<Sku> stockInfos;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public List<AlbumBean> getAlbum() {
        return album;
    }

    public List<Sku> getStockInfos() {
        return stockInfos;
    }

    public static class AlbumBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
