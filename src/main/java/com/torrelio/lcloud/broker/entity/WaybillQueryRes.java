/*
 * One page of the user's waybills: pages plus rows of ListBean. Each row holds the number, status
 * code and name, order time, driver and vehicle, route, goods, loading weight, and three money
 * strings: price, payMoney and actualPayMoney.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 我的运单分页 */
public class WaybillQueryRes {
    /**
     * This is a primitive int, so it reads 0 when never set.
     */
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String waybillNo;
        /**
         * status is the code, and statusName is the text to show.
         */
        private String status;
        private String statusName;
        private String orderTime;
        private String driverName;
        private String driverPhone;
        private String vehicleNumber;
        private String fromPlace;
        private String toPlace;
        private String goodsName;
        private String loadingWeight;
        /**
         * The money fields are Strings; parse them, for example with BigDecimal, before comparing
         * payMoney with actualPayMoney.
         */
        private String price;
        private String payMoney;
        private String actualPayMoney;

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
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

        public String getLoadingWeight() {
            return loadingWeight;
        }

        public String getPrice() {
            return price;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getActualPayMoney() {
            return actualPayMoney;
        }
    }
}
