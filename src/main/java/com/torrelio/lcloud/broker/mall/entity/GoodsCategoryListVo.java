/*
 * Holds the reply's code and a list of categories, each with sub-categories that each list their
 * goods. RvHomeAdapter displays SubListBean and GoodsListBean items, using categoryName for
 * headings and goodsName, salePrice and listImage for goods rows.
 */
package com.torrelio.lcloud.broker.mall.entity;

import java.util.List;

/** 商品分类列表 (category, sub-category, goods) */
public class GoodsCategoryListVo {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SubListBean> subList;

        public List<SubListBean> getSubList() {
            return subList;
        }

        public static class SubListBean {
            private String categoryName;
            private List<GoodsListBean> goodsList;

            public String getCategoryName() {
                return categoryName;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {
                private int id;
                private String goodsName;
                private String listImage;
                /**
                 * Kept as text; RvHomeAdapter puts it unchanged into the mall_money_price format.
                 */
                private String salePrice;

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
            }
        }
    }
}
