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
            private List<GoodsListBean> goodsList;

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {
                private int id;

                public int getId() {
                    return id;
                }
            }
        }
    }
}
