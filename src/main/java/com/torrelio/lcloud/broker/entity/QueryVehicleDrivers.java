/*
 * Adds the driver's id, name and phone to the fields of VehicleListRes, so one object holds a
 * vehicle together with its driver.
 */
package com.torrelio.lcloud.broker.entity;

/** 车辆司机信息: a vehicle with its driver */
public class QueryVehicleDrivers extends VehicleListRes {
    private String driverId;
    private String driverName;
    private String driverPhone;

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }
}
