/*
 * Sends the card unbind request on an io thread and delivers the result on the main thread. It
 * shows the view's loading state before the call and hides it after either outcome. The
 * subscription is tied to the view's lifecycle through AutoDispose, so the view must also be a
 * LifecycleOwner.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputpaypwd;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.uber.autodispose.AutoDispose;

public class InputPayPwdPresenter extends BasePresenter<InputPayPwdContract.View2> implements InputPayPwdContract.Presenter {

    @Override
    public void unbindCard(String userId, String cardNo, String paypassword) {
        view.showLoading();
        ApiClient.getInstance()
                .getApiService()
                .unbindBankCard(userId,cardNo,paypassword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                       @Override
                       public void onSuccess(Object obj) {
                           // obj.toString() becomes retDesc; onUnbindResult runs before
                           // hideLoading, so the dialog is dismissed after the result screen is
                           // started.
                           view.onUnbindResult(true,obj.toString());
                           view.hideLoading();
                       }
                       @Override
                       public void onFailure(Throwable e, String errorMsg) {
                           // Failure passes the subscriber's errorMsg as retDesc, which the
                           // activity logs before finishing.
                           view.onUnbindResult(false,errorMsg);
                           view.hideLoading();
                       }
                   });

    }

}
