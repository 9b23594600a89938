package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.SubmitSettlementApplyReq;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.c.a.a.a_2;

/**
 * Handles the first submission and the resubmission of a settlement application from the same
 * request object.
 */
public class SubmitSettlementApplyPresenter extends BasePresenter implements SettlementContract {

    public SubmitSettlementApplyPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void submitSettlement(ApiContract.ResultCallback callback, SubmitSettlementApplyReq req) {
        // The first submission sends idCardImages; resubmission does not.
        ApiClient.getInstance().getApiService()
                .submitSettlement(req.getUserId(), req.getWaybillNo(), req.getCarNumber(), req.getCarHolder(),
                        req.getLossPrice(), req.getIdCardImages(), req.getOilCardInfos())
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycle.a(a_2.DESTROY))
                .e(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void resubmitSettlement(ApiContract.ResultCallback callback, SubmitSettlementApplyReq req) {
        ApiClient.getInstance().getApiService()
                .resubmitSettlement(req.getUserId(), req.getWaybillNo(), req.getCarNumber(), req.getCarHolder(),
                        req.getLossPrice(), req.getOilCardInfos())
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycle.a(a_2.DESTROY))
                .e(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the message reaches the caller.
                        callback.onError(errorMsg);
                    }
                });
    }

}
