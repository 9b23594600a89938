/*
 * The outer class has no fields of its own and only scopes ListBean. ListBean is a read-only row
 * with the route from and to, vehicle type name, plate, tonnage and length as strings.
 */
package com.torrelio.lcloud.broker.entity;

/** 车辆来源 */
public class QueryVehicleSourceRes {

    public static class ListBean {
        private String fromPlace;
        private String toPlace;
        private String vehicleTypeName;
        private String vehicleNumber;
        private String tonnage;
        private String vehicleLength;

        public String getFromPlace() {
            return fromPlace;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getTonnage() {
            return tonnage;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }
    }
}
