/*
 * One page of the user's freight templates: pages gives the server's page count and list this
 * page's rows. Each ListBean is a short read-only summary: infoId, route, goods name, vehicle type
 * name, cube, weight and price, all text.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 我的货运信息模板分页 */
public class FreightTemplateListRes {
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
         * infoId is the only identifier in a row; FreightTemplateInfoRes has no infoId field, so
         * the id exists only on this row.
         */
        private String infoId;
        private String fromPlace;
        private String toPlace;
        private String goodsName;
        private String vehicleTypeName;
        private String cube;
        private String weight;
        private String price;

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

        public String getCube() {
            return cube;
        }

        public String getWeight() {
            return weight;
        }

        public String getPrice() {
            return price;
        }
    }
}
