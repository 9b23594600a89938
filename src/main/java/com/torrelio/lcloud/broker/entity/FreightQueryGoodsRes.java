/*
 * One page of the user's freight sources: pages gives the server's page count and list the rows of
 * this page. Each ListBean is read-only text covering route, goods, vehicle type name and length,
 * cube, weight, price and publish time, plus freightStatus and isSameCity, which FindGoodsRes rows
 * lack.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 我的货源分页 */
public class FreightQueryGoodsRes {
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * infoId names the row, the same field name the detail and template types use.
         */
        private String infoId;
        private String fromPlace;
        private String toPlace;
        private String goodsName;
        private String vehicleTypeName;
        private String vehicleLength;
        private String cube;
        private String weight;
        private String price;
        private String publishTime;
        /**
         * freightStatus is raw text, and this class maps it to no label or state.
         */
        private String freightStatus;
        private String isSameCity;

        public String getInfoId() {
            return infoId;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getToPlace() {
            return toPlace;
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

        public String getFreightStatus() {
            return freightStatus;
        }

        public String getIsSameCity() {
            return isSameCity;
        }
    }
}
