/*
 * Runs the two requests of card binding, each on an io thread with results delivered on the main
 * thread. The view's loading state is shown before each request and hidden after either outcome.
 * applySign passes the typed ApplySignResEntity to the view and reports failure only through
 * showError. bindCard reports both outcomes through onBindResult. Both subscriptions are tied to
 * the view's lifecycle with AutoDispose, so the view must also be a LifecycleOwner.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputvercode;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.ApplySignResEntity;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

public class InputVerCodePresenter extends BasePresenter<InputVerCodeContract.View2> implements InputVerCodeContract.Presenter {

    @Override
    public void applySign(String userId, String cardNo, String mobileNo) {
        view.showLoading();
        ApiClient.getInstance()
                .getApiService()
                .applyBankCardBinding(userId,cardNo,mobileNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<ApplySignResEntity>() {
                    @Override
                    public void onSuccess(ApplySignResEntity entity) {
                        // The view gets the result before the dialog is hidden, so the countdown
                        // and the new applyNo are in place first.
                        view.onApplySignResult(entity);
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable thr, String errorMsg) {
                        // No entity reaches the view on failure, so applyNo keeps its previous
                        // value and no countdown starts.
                        view.showError();
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void bindCard(String userId, String applyNo, String smsCode) {
        view.showLoading();
        ApiClient.getInstance()
                .getApiService()
                .confirmBankCardBinding(userId,applyNo,smsCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object obj) {
                        // obj.toString() becomes retDesc, which the activity logs before opening
                        // the result screen.
                        view.onBindResult(true,obj.toString());
                        view.hideLoading();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The subscriber's errorMsg is appended to the failure message shown on
                        // the result screen.
                        view.onBindResult(false,errorMsg);
                        view.hideLoading();
                    }
                });

    }

}
