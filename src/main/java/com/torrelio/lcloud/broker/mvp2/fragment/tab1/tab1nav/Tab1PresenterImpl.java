/*
 * Fetches the first tab's categories and reports the outcome to the attached Tab1View.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.tab1nav;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class Tab1PresenterImpl extends BasePresenter<Tab1Contract.Tab1View> implements Tab1Contract.Tab1Presenter {
    @Override
    public void loadCategories(String type,String id) {
        // The request runs on the IO scheduler and delivers results on the Android main thread, so
        // the callbacks may touch views. AutoDispose ties the subscription to the view's
        // lifecycle, which requires view to be a LifecycleOwner, or the cast throws
        // ClassCastException.
        ApiClient.getInstance().getApiService().getCategories(type,id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<Category1ResBean>>() {
                    @Override
                    public void onSuccess(List<Category1ResBean> category1ResBeans) {
                        // showCategories runs before hideLoading, so the tabs are built before the
                        // progress bar is hidden.
                        view.showCategories(category1ResBeans);
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        view.showError();
                        view.hideLoading();
                    }
                });

    }
}
