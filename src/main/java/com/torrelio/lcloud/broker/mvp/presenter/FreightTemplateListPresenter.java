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
     * Returns the template list through the register contract's method name.
     */
    @Override
    public void registerAccount(final ResultCallback autoCallback, String mobilephone, String password, String invitationCode) {
        // Three positions after the first argument are fixed to empty strings; the contract's
        // password and invitation code fill the last two.
        ApiClient.getInstance().getApiService().queryMyInfoTemplates(mobilephone,"",
                "", "", password, invitationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FreightTemplateListRes>() {
                    @Override
                    public void onSuccess(FreightTemplateListRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
