/*
 * Holds one page of orders: an integer code and a result whose list carries each order's number,
 * status, goods name and picture, price, quantity and total.
 */
package com.torrelio.lcloud.broker.mall.entity;

import java.util.List;

/** 订单分页 */
public class QueryOrderVo {
    private int code;
    private DataBean result;

    public int getCode() {
        return code;
    }

    public DataBean getResult() {
        return result;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderNo;
            private String status;
            private String goodsName;
            private String goodsListImageUrl;
            private String price;
            /**
             * The only numeric field per order; price and totalAmount arrive as text, so any
             * arithmetic that combines them needs parsing first.
             */
            private int quantity;
            private String totalAmount;

            public String getOrderNo() {
                return orderNo;
            }

            public String getStatus() {
                return status;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsListImageUrl() {
                return goodsListImageUrl;
            }

            public String getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
