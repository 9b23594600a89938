package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.blankj.utilcode.util.x;
import com.c.a.a.c_2;

public class FreightQueryGoodsPresenter extends BasePresenter implements SaveLogContract {

    public FreightQueryGoodsPresenter(RequestContext context) {
        super(context);
    }

    @Override
    public void saveLog(ApiContract.ResultCallback callback, Object o) {
        // The unchecked cast throws ClassCastException before the try block if o is not a
        // FreightQueryGoodsReq, so that failure reaches the caller.
        FreightQueryGoodsReq req = (FreightQueryGoodsReq) o;

        try {

            ApiClient.getInstance().getApiService()
                    .queryFreightGoods(req.getUserId(), req.getGoodsName(), req.getFromCode(), req.getToCode(), req.getType(),
                            req.getPageNum(), req.getPageSize(), req.getVehicleType(), req.getVehicleLength())
                    .c(b.a.m.b_2.b())
                    .a(b.a.a.b.a_2.a())
                    .a(requestLifecycle.a(c_2.STOP))
                    .e(new BaseEntitySubscriber<FreightQueryGoodsRes>() {
                        @Override
                        public void onSuccess(FreightQueryGoodsRes data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            callback.onError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            x.e(new Object[]{e.getMessage()});
        }
    }
}
