/*
 * Fetches one freight template for a user by template id and hands a FreightTemplateInfoRes to the
 * caller's ResultCallback. The request runs on the IO scheduler and answers on the main thread. It
 * stops once the activity reaches DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.FreightTemplateInfoRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 模板信息
 */
public class FreightTemplateInfoPresenter extends BasePresenter implements LoginContract {
    public FreightTemplateInfoPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void getInfoTemplate(final ResultCallback autoCallback, String userId, String templateId) {
        // The login contract's userId and templateId slots carry the two query values for template
        // info.
        ApiClient.getInstance().getApiService().getInfoTemplate(userId, templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FreightTemplateInfoRes>() {
                    // The typed template result is passed to the callback unchanged.
                    @Override
                    public void onSuccess(FreightTemplateInfoRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only errorMsg is forwarded; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
