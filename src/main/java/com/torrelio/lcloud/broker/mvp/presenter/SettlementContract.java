/*
 * Declares first submission and resubmission of a settlement application. Both take a
 * SubmitSettlementApplyReq and a ResultCallback, so the method called, not the request type, tells
 * the two apart.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.SubmitSettlementApplyReq;

public interface SettlementContract extends ApiContract {

    /**
     * 提交结算申请
     * @param callback
     * @param submitSettlementApplyReq
     */
    void submitSettlement(ResultCallback callback, SubmitSettlementApplyReq submitSettlementApplyReq);

    /**
     * 再次提交结算申请
     * @param callback
     * @param submitSettlementApplyReq
     */
    void resubmitSettlement(ResultCallback callback, SubmitSettlementApplyReq submitSettlementApplyReq);
}
