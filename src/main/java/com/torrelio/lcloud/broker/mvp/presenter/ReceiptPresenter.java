/*
 * Deletes freight templates for a user. deleteTemplates sends the user id and the templateIds
 * string to the server and relays the reply or the error message to the ResultCallback. The
 * request runs on the IO scheduler and delivers on the main thread. It stops once the activity
 * reaches DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码验证码是否正确
 */
public class ReceiptPresenter extends BasePresenter implements CheckVerifyCodeContract {

    public ReceiptPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * templateIds is sent as one string exactly as given, with no splitting or check for empty
     * values here.
     */
    @Override
    public void deleteTemplates(final ResultCallback autoCallback, String userId, String templateIds) {
        // Asks the server to delete the user's templates; the answer arrives
        // untyped.
        ApiClient.getInstance().getApiService().deleteTemplates(userId, templateIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    // The reply is handed on unchanged as an Object.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the message reaches the caller; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
