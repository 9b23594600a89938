/*
 * One page of car sources: pages and a list of rows. Each ListBean row is Serializable and holds
 * the info id, contact, route, vehicle type and length, publish time, driver id and plate.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

/** 车源分页 */
public class QueryCarSourcesRes {
    /**
     * This is a primitive int, so it reads 0 rather than null when never set.
     */
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only the rows are Serializable, not the outer page, so pass single ListBean objects through
     * an Intent.
     */
    public static class ListBean implements Serializable {
        private String infoId;
        private String linkman;
        private String linkPhone;
        private String fromPlace;
        private String toPlace;
        private String vehicleTypeName;
        private String vehicleLength;
        private String publishTime;
        private String driverId;
        private String vehicleNumber;

        public String getInfoId() {
            return infoId;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }
    }
}
