/*
 * One page of the user's fleet: pages plus rows of plate, driver name and phone, vehicle type name
 * and length.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 我的车队分页 */
public class QueryMotorcadeEntity {
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String vehicleNumber;
        private String driverName;
        /**
         * The fields keep the spellings vechicleTypeName and vechicleLenght, and their getters
         * follow them.
         */
        private String vechicleTypeName;
        private String vechicleLenght;
        private String driverPhone;

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getVechicleTypeName() {
            return vechicleTypeName;
        }

        public String getVechicleLenght() {
            return vechicleLenght;
        }
    }
}
