/*
 * Holds one vehicle's size, plate, load capacity and type as a plain mutable bean. Each field has
 * a matching getter and setter, and toString renders the fields as text for logs.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;

/**
 "vehicleLength": number,   //有效长度
 "vehicleWidth": number,    //有效宽度
 "vehicleHeight": number,   //有效高度
 "vehicleNumber": "string", //车牌号码
 "tonnage": "number", 　　 //载重量
 "vehicleTypeName":"string" //车辆类型
 */
public class VehicleListRes implements Serializable {

    /**
     * Dimensions are float primitives, so a dimension that was never set reads as 0.0 rather than
     * null.
     */
    private float vehicleLength;
    private float vehicleWidth;
    private float vehicleHeight;
    private String vehicleNumber;
    /**
     * Load capacity is kept as text, not a number, and nothing here parses it, so a caller
     * converting it must handle a null or non-numeric value.
     */
    private String tonnage;
    private String vehicleTypeName;
    /**
     * Type code held beside vehicleTypeName; the two are set independently and nothing keeps them
     * consistent.
     */
    private String vehicleType;

    public float getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(float vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public float getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(float vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public float getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(float vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public String toString() {
        // Builds the text one field at a time; vehicleType is not part of it, and a new field
        // shows up here only if a line is added for it.
        return "VehicleListRes{" +
                "vehicleLength=" + vehicleLength +
                ", vehicleWidth=" + vehicleWidth +
                ", vehicleHeight=" + vehicleHeight +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", tonnage=" + tonnage +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                '}';
    }
}
