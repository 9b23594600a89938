/*
 * Sends the account completion for PerfectAccountInfo. updateUserInfo passes the user id, the
 * password as given (the screen passes its MD5) and the nickname on the io scheduler, and answers
 * on the main thread. The response body is ignored. Loading is hidden in both outcomes, and then
 * the view gets onUpdateSuccess or a toast of the error message. The subscription is disposed with
 * the view's lifecycle, so the view must be a LifecycleOwner.
 */
package com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.uber.autodispose.AutoDispose;

public class PerfectAccountInfoPresenter extends BasePresenter<PerfectAccountInfoContract.View2> implements PerfectAccountInfoContract.Presenter {

    @Override
    public void updateUserInfo(String userId, String pwd, String nickname) {
        view.showLoading();
        ApiClient.getInstance()
                .getApiService()
                .updateUserInfo(userId, pwd, nickname)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object obj) {
                        view.hideLoading();
                        view.onUpdateSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }
                });
    }
}
