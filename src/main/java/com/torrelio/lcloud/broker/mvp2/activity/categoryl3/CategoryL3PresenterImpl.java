/*
 * Loads categories from the API and hands them to the attached view. The request runs on the io
 * scheduler and its results come back on the main thread. A list that arrives goes to
 * showCategories, and a failure goes to showError.
 */
package com.torrelio.lcloud.broker.mvp2.activity.categoryl3;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class CategoryL3PresenterImpl extends BasePresenter<CategoryL3Contract.CategoryL3View> implements CategoryL3Contract.CategoryL3Presenter {

    @Override
    public void loadCategories(String leven, String categoryId) {
        // AutoDispose ties the subscription to the view's lifecycle. The view must therefore be a
        // LifecycleOwner, or the cast throws, and no callback reaches it after the matching end
        // event.
        ApiClient.getInstance().getApiService()
                .getCategories(leven, categoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<Category1ResBean>>() {
                    @Override
                    public void onSuccess(List<Category1ResBean> categories) {
                        view.showCategories(categories);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.showError();
                    }
                });
    }
}
