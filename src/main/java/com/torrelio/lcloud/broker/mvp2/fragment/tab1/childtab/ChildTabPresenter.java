/*
 * Fetches categories and pages of goods for the child tab and hands each result to the attached
 * view. Both methods use the same chain: the API call runs on the io scheduler, and results arrive
 * on the Android main thread. The subscription is tied to the view's lifecycle through
 * AutoDispose. A success goes to showCategories or showGoods, and a failure of either request goes
 * to showError.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class ChildTabPresenter extends BasePresenter<ChildTabContract.View2> implements ChildTabContract.Presenter {
    @Override
    public void loadCategories(String type,String pid) {
        // The view is cast to LifecycleOwner, so the attached view must be one. The subscription
        // is disposed when that lifecycle ends, so callbacks stop reaching the view after it is
        // gone.
        ApiClient.getInstance().getApiService().getCategories(type,pid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<Category1ResBean>>() {
                    @Override
                    public void onSuccess(List<Category1ResBean> list) {
                        view.showCategories(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        view.showError();
                    }
                });
    }

    @Override
    public void loadGoods(String pageNumber,String pageSize,String categoryId) {
        ApiClient.getInstance().getApiService().queryGoods(pageNumber,pageSize,categoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<ListOfGoodsResBean>() {
                    @Override
                    public void onSuccess(ListOfGoodsResBean list) {
                        view.showGoods(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        // No error detail reaches the view. The fragment decides what to undo from
                        // its own refresh and load-more state.
                        view.showError();
                    }
                });
    }

}
