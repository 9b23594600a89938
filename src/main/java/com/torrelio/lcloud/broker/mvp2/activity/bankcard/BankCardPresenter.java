/*
 * Loads a user's bound cards for BankCardContract.View2. getCards shows the loading dialog, makes
 * the request on the io scheduler and delivers the answer on the main thread. The view must be a
 * LifecycleOwner, because AutoDispose ties the subscription to its lifecycle. Either outcome first
 * hides the loading dialog, then hands over the list or toasts the error message.
 */
package com.torrelio.lcloud.broker.mvp2.activity.bankcard;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.BankCardListResEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class BankCardPresenter extends BasePresenter<BankCardContract.View2> implements BankCardContract.Presenter {

    @Override
    public void getCards(String userId) {
        view.showLoading();
        ApiClient.getInstance()
                .getApiService()
                .getBankCards(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<BankCardListResEntity>>() {
                    @Override
                    public void onSuccess(List<BankCardListResEntity> cards) {
                        view.hideLoading();
                        view.onCards(cards);
                    }

                    @Override
                    public void onFailure(Throwable thr, String errorMsg) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }
                });
    }
}
