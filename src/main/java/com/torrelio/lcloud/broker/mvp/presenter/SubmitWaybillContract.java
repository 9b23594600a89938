package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for submitting a waybill from route, time window and goods fields, all given as
 * strings.
 */
public interface SubmitWaybillContract extends ApiContract {

    /**
     * 提交运单（发布货源）
     * @param callback
     * @param startPlace
     * @param finalPlace
     * @param startTime
     * @param endTime
     * @param goodName
     * @param goodWeight
     */
    void submitWaybill(ResultCallback callback, String startPlace, String finalPlace, String startTime, String endTime, String goodName, String goodWeight);

}
