package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for removing a bound bank card by its id.
 */
public interface DeleteBankCardContract extends ApiContract {

    /**
     * 获取车辆司机信息
     * @param callback
     * @param mobile
     */
    void getVehicleDrivers(ResultCallback callback, String mobile);
}
