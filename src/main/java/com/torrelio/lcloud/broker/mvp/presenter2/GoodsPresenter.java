/*
 * Sends one send-goods query, built from a FreightQueryGoodsReq, to the API service on an IO
 * thread and returns the page on the main thread. The same class serves an activity or a fragment.
 * Whether activity is set decides both which lifecycle ends the subscription and which view method
 * gets the data, so the two choices always match. Errors go to showError either way.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.BaseEntity;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.mvp.view.GoodsView;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's send-goods sources a page at a time, all of them or only the same-city ones.
 * A screen gets the page through showResult, a page inside a screen through showGoodsList.
 */
public class GoodsPresenter extends BasePresenter<GoodsView> {

    public GoodsPresenter(RxAppCompatActivity activity) {
        super(activity);
    }

    public GoodsPresenter(RxFragment fragment) {
        super(fragment);
    }

    public void queryGoods(FreightQueryGoodsReq req) {
        // Every filter and paging value comes from the request object, in querySendGoods's
        // parameter order. The explicit type arguments on bindUntilEvent give both branches of the
        // conditional the same transformer type, so compose accepts either one.
        ApiClient.getInstance().getApiService()
                .querySendGoods(req.getUserId(), req.getGoodsName(), req.getFromCode(), req.getToCode(), req.getType(),
                        req.getIsSameCity(), req.getPageNum(), req.getPageSize(), req.getVehicleType(), req.getVehicleLength())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity != null ? lifecycle.<BaseEntity<FreightQueryGoodsRes>>bindUntilEvent(ActivityEvent.DESTROY)
                        : requestLifecycle.<BaseEntity<FreightQueryGoodsRes>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FreightQueryGoodsRes>() {
                    @Override
                    public void onSuccess(FreightQueryGoodsRes data) {
                        // This is the same activity test as for the lifecycle, made again when the
                        // answer arrives. It picks showResult for an activity and showGoodsList
                        // for a fragment.
                        if (activity != null) {
                            view.showResult(data);
                        } else {
                            view.showGoodsList(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }
}
