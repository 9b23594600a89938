/*
 * One page of freight sources: pages holds the server's page count and list the entries on this
 * page. Each ListBean is a read-only summary row with route, contact, goods, vehicle, size, price
 * and publish time, all as text.
 */
package com.torrelio.lcloud.broker.entity;

/** 货源查询分页 */
public class FindGoodsRes {
    private int pages;
    private java.util.List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public java.util.List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * infoId is the same field name FreightInfoRes carries, so a row and a detail record can
         * be matched on it.
         */
        private String infoId;
        private String fromPlace;
        private String toPlace;
        private String linkman;
        private String linkphone;
        private String goodsName;
        /**
         * Unlike FreightInfoRes, rows give only vehicleTypeName, not the vehicleType value.
         */
        private String vehicleTypeName;
        private String vehicleLength;
        /**
         * cube, weight and price are text, so units and precision arrive as the server formats
         * them; nothing here converts them.
         */
        private String cube;
        private String weight;
        private String price;
        private String publishTime;

        public String getInfoId() {
            return infoId;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getCube() {
            return cube;
        }

        public String getWeight() {
            return weight;
        }

        public String getPrice() {
            return price;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
