/*
 * Gathers the fields for publishing a freight source: goods name and category code, origin and
 * destination codes, and vehicle type, length and count. It also has price, loss rate, weight,
 * contact person and phone, a remark, and the publishing user's id. A second group adds an
 * assigned driver and plate number, a status and a same-city flag. Every value except isSameCity
 * is a string, so price, weight and counts are neither parsed nor range-checked here. Accessor
 * names keep the m prefix of the fields, as in getmGoodsName.
 */
package com.torrelio.lcloud.broker.entity;

public class PublishSourcesEntity {
    private String mGoodsName;// 货物名称
    private String mGoodsTypeCode;//货物类别编码
    private String mFromCode;// 出发地编码
    private String mToCode;// 目的地编码
    private String mVehicleType;// 车辆类型
    /**
     * Length and length code are set separately, so nothing here keeps the shown length and its
     * code in step.
     */
    private String vehicleLength;// 车长
    private String vehicleLengthCode;// 车长代码
    /**
     * The vehicle count is a string, so zero, negative or non-numeric values are not rejected
     * here.
     */
    private String mVehicleNeedNum;// 需要车辆数
    private String mPrice;// 价格
    /**
     * Loss rate is stored as text, with no range or format check.
     */
    private String mLossRate;// 亏吨率
    private String mWeight;// 重量
    private String mUserId;// 用户ID
    private String mLinkMan;//联系人
    private String mLinkPhone;//联系电话
    private String mRemark;//备注
    /**
     * Only a string; its allowed values are not checked here.
     */
    private String cube;//体积还重量
    /**
     * isTemplate is a string, not a boolean, so any value can be stored.
     * PublishSourcesTemplateEntity has no such field and holds a templateId instead.
     */
    private String isTemplate;//是否使用模板

    public String getVehicleLengthCode() {
        return vehicleLengthCode;
    }

    public void setVehicleLengthCode(String vehicleLengthCode) {
        this.vehicleLengthCode = vehicleLengthCode;
    }

    public String getmGoodsName() {
        return mGoodsName;
    }

    public void setmGoodsName(String mGoodsName) {
        this.mGoodsName = mGoodsName;
    }

    public String getmGoodsTypeCode() {
        return mGoodsTypeCode;
    }

    public void setmGoodsTypeCode(String mGoodsTypeCode) {
        this.mGoodsTypeCode = mGoodsTypeCode;
    }

    public String getmFromCode() {
        return mFromCode;
    }

    public void setmFromCode(String mFromCode) {
        this.mFromCode = mFromCode;
    }

    public String getmToCode() {
        return mToCode;
    }

    public void setmToCode(String mToCode) {
        this.mToCode = mToCode;
    }

    public String getmVehicleType() {
        return mVehicleType;
    }

    public void setmVehicleType(String mVehicleType) {
        this.mVehicleType = mVehicleType;
    }

    public String getmVehicleNeedNum() {
        return mVehicleNeedNum;
    }

    public void setmVehicleNeedNum(String mVehicleNeedNum) {
        this.mVehicleNeedNum = mVehicleNeedNum;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getmLossRate() {
        return mLossRate;
    }

    public void setmLossRate(String mLossRate) {
        this.mLossRate = mLossRate;
    }

    public String getmWeight() {
        return mWeight;
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getmLinkMan() {
        return mLinkMan;
    }

    public void setmLinkMan(String mLinkMan) {
        this.mLinkMan = mLinkMan;
    }

    public String getmLinkPhone() {
        return mLinkPhone;
    }

    public void setmLinkPhone(String mLinkPhone) {
        this.mLinkPhone = mLinkPhone;
    }

    public String getmRemark() {
        return mRemark;
    }

    public void setmRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public String getCube() {
        return cube;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    public String getIsTemplate() {
        return isTemplate;
    }

    public void setIsTemplate(String isTemplate) {
        this.isTemplate = isTemplate;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    /**
     * These four fields are declared after the accessors above but act like the others. Each is
     * unset until its setter runs.
     */
    private String driverId;// 指派司机ID
    private String freightStatus;// 货源状态
    private String vehicleNumber;// 指派车牌号
    /**
     * As an int it starts at 0, which its note reads as not same-city. So an object whose flag was
     * never set still reports 0, not null.
     */
    private int isSameCity;// 是否同城 1是 0否

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getFreightStatus() {
        return freightStatus;
    }

    public void setFreightStatus(String freightStatus) {
        this.freightStatus = freightStatus;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public int getIsSameCity() {
        return isSameCity;
    }

    public void setIsSameCity(int isSameCity) {
        this.isSameCity = isSameCity;
    }
}
