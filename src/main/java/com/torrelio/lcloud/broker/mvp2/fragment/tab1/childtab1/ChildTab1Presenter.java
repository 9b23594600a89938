/*
 * Fetches the home banners and the special goods areas for the first child tab, and passes each
 * list to the view. Both requests share one chain: the call runs on the io scheduler, and results
 * come back on the Android main thread. The subscription is disposed with the view's lifecycle
 * through AutoDispose. A success goes to showBanners or showAreas, and a failure of either goes to
 * showError, which is what closes the refresh when banners fail.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab1;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.BannerListResBean;
import com.torrelio.lcloud.broker.entity.CategoryAreaResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class ChildTab1Presenter extends BasePresenter<ChildTab1Contract.View2> implements ChildTab1Contract.Presenter {
    @Override
    public void loadBanners() {
        // The view is cast to LifecycleOwner, so the attached view must implement it or this cast
        // throws.
        ApiClient.getInstance().getApiService().getHomeBanners()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<BannerListResBean>>() {
                    @Override
                    public void onSuccess(List<BannerListResBean> list) {
                        view.showBanners(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        view.showError();
                    }
                });
    }

    @Override
    public void loadAreas() {
        ApiClient.getInstance().getApiService().getSpecialAreas()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<CategoryAreaResBean>>() {
                    @Override
                    public void onSuccess(List<CategoryAreaResBean> list) {
                        // The areas list is passed on unchanged, and the view hands it straight to
                        // the area adapter.
                        view.showAreas(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        view.showError();
                    }
                });
    }
}
