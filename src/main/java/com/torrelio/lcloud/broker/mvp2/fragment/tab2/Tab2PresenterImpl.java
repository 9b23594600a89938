/*
 * Fetches the second tab's goods categories and reports them to the attached Tab2View.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab2;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.CategoryResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class Tab2PresenterImpl extends BasePresenter<Tab2Contract.Tab2View> implements Tab2Contract.Tab2Presenter {
    @Override
    public void loadCategories(String type,String id) {
        // Work runs on the IO scheduler with results on the main thread, and AutoDispose ends the
        // subscription with the view's lifecycle; view must be a LifecycleOwner for the cast to
        // succeed.
        ApiClient.getInstance().getApiService().getGoodsCategories(type,id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<CategoryResBean>>() {
                    @Override
                    public void onSuccess(List<CategoryResBean> category1ResBeans) {
                        // No hideLoading follows here or in onFailure; Tab2Fragment hides its
                        // progress bar inside showCategories and showError.
                        view.showCategories(category1ResBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        view.showError();
                    }
                });

    }
}
