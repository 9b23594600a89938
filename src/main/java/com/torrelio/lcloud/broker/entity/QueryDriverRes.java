package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/** 待选司机 (returned from the driver picker as an Intent extra): a driver with one of the driver's vehicles */
public class QueryDriverRes implements Serializable {
    /**
     * Only String fields; adding a non-serializable field would break passing this back as an
     * Intent extra.
     */
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String vehicleNumber;
    private String vehicleTypeName;

    public String getDriverId() {
        return driverId;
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

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }
}
