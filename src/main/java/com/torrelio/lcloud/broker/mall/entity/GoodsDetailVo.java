/*
 * Holds one goods item's detail and its pickup sites. Every class here implements Serializable
 * because Java serialization fails with NotSerializableException on any reachable object that does
 * not; the List implementation behind siteList must be serializable too.
 */
package com.torrelio.lcloud.broker.mall.entity;

import java.io.Serializable;
import java.util.List;

/** 商品详情 (passed to the order screen as an Intent extra) */
public class GoodsDetailVo implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int id;
        private String goodsName;
        private String listImage;
        private String salePrice;
        /**
         * Stored as a String like salePrice, not as a number, so any count check needs parsing
         * first.
         */
        private String goodsNumber;
        private List<SiteListBean> siteList;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getListImage() {
            return listImage;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public List<SiteListBean> getSiteList() {
            return siteList;
        }

        public static class SiteListBean implements Serializable {
            private String siteName;
            private String address;
            private String linkPhone;
            private String shopHours;
            private String doorPhoto;
            /**
             * setSelected is the only mutator in this file, so this flag can change on the client
             * after the reply arrives. It travels along when the object is serialized into an
             * Intent.
             */
            private boolean selected;

            public String getSiteName() {
                return siteName;
            }

            public String getAddress() {
                return address;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public String getShopHours() {
                return shopHours;
            }

            public String getDoorPhoto() {
                return doorPhoto;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
