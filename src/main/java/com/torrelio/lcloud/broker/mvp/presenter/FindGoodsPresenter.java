/*
 * Queries the freight listing for the goods search. findGoods unpacks a FindGoodsReq into the
 * queryFreightInfo request and relays a FindGoodsRes page or the error message to the
 * ResultCallback. The request runs on the IO scheduler, answers on the main thread, and ends when
 * the activity reaches DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.FindGoodsReq;
import com.torrelio.lcloud.broker.entity.FindGoodsRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取找货列表
 */
public class FindGoodsPresenter extends BasePresenter implements FindGoodsContract {
    public FindGoodsPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void findGoods(final ResultCallback autoCallback, FindGoodsReq param) {
        // Arguments are positional: from code, to code, goods name, vehicle type, vehicle length,
        // page number, page size. Paging comes entirely from param, so each page is a separate
        // call.
        ApiClient.getInstance().getApiService().queryFreightInfo(
                param.getFromCode(),
                param.getToCode(),
                param.getGoodsName(),
                param.getVehicleType(),
                param.getVehicleLength(),
                param.getPageNum(),
                param.getPageSize()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FindGoodsRes>() {

                    // The page result is handed on without filtering or merging with earlier
                    // pages.
                    @Override
                    public void onSuccess(FindGoodsRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the error text reaches the caller; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
