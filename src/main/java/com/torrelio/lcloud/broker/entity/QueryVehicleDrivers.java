package com.torrelio.lcloud.broker.entity;

/** 车辆司机信息 */
public class QueryVehicleDrivers {
}
