/*
 * Fetches one page of a user's freight templates and hands a FreightTemplateListRes to the
 * caller's ResultCallback. Only the user id and the paging values vary per call. The request runs
 * on the IO scheduler, delivers on the main thread, and is bound to the activity so that it ends
 * at DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 模板列表
 */
public class FreightTemplateListPresenter extends BasePresenter implements RegisterAccountContract {
    public FreightTemplateListPresenter(BaseActivity2 context) {
        super(context);
    }

    /**
     * Returns the template list through the register contract.
     */
    @Override
    public void queryMyInfoTemplates(final ResultCallback autoCallback, String userId, String pageNum, String pageSize) {
        // Three positions after the first argument are fixed to empty strings; the contract's
        // pageNum and pageSize fill the last two.
        ApiClient.getInstance().getApiService().queryMyInfoTemplates(userId,"",
                "", "", pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FreightTemplateListRes>() {
                    // The page arrives typed as FreightTemplateListRes. The caller keeps the
                    // paging state and passes pageNum and pageSize as strings on each call.
                    @Override
                    public void onSuccess(FreightTemplateListRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // The callback receives only the message; the Throwable is not passed on.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
