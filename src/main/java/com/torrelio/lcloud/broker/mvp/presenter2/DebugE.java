/*
 * Requests one page of the user's freight templates from the API service on an IO thread and
 * delivers the answer on the main thread. The GoodsView gets onSuccess with the page, or onFailure
 * with the message. The subscription is bound to the fragment's DESTROY event, so no answer
 * reaches the view after that.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;
import com.torrelio.lcloud.broker.mvp.view.GoodsView;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's freight templates a page at a time for the send-goods template page.
 */
public class DebugE extends BasePresenter<GoodsView> {

    public DebugE(RxFragment fragment) {
        super(fragment);
    }

    public void queryFreightTemplateList(String userId, String pageNum, String pageSize) {
        // The three empty strings go to queryMyInfoTemplates's middle parameters unchanged.
        // pageNum and pageSize are forwarded as given.
        ApiClient.getInstance().getApiService().queryMyInfoTemplates(userId, "", "", "", pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FreightTemplateListRes>() {
                    @Override
                    public void onSuccess(FreightTemplateListRes data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.onFailure(errorMsg);
                    }
                });
    }
}
