/*
 * Saves a feedback question. saveQuestion sends the user id, question text, contact name, mobile
 * number and source to the server. It relays the untyped reply or the error message to the
 * ResultCallback. The request runs on the IO scheduler, answers on the main thread, and ends when
 * the activity reaches DESTROY.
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
 * 创建发布模板
 */
public class FreightTemplatePresenter extends BasePresenter implements CreatePublishTemplateContract {
    public FreightTemplatePresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Saves the feedback question and relays the untyped result or the error message.
     */
    @Override
    public void saveQuestion(final ResultCallback autoCallback, String userId, String question, String linkMan, String mobile, String source) {
        // Sends the question, contact, mobile and source in the order the save endpoint expects.
        ApiClient.getInstance().getApiService().saveQuestion(userId,
                question,linkMan,mobile,source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // The reply is not inspected, so reaching onSuccess is the only sign this code
                    // gives that the save went through.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the error text is forwarded; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
