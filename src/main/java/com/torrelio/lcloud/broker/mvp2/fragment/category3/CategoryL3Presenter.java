/*
 * Requests one page of goods for a category and passes the result to the attached view. The
 * request runs on the io scheduler and its reply is delivered on the main thread; success goes to
 * showGoodsList and failure to showError.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.category3;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

public class CategoryL3Presenter extends BasePresenter<CategoryL3Contract.View2> implements CategoryL3Contract.Presenter{
    @Override
    public void loadGoodsList(String pageNo, String pageSize, String categoryId) {
        // The view is cast to LifecycleOwner so that AutoDispose ends the subscription with the
        // view's lifecycle; a view that is not a LifecycleOwner makes this cast throw.
        ApiClient.getInstance().getApiService().queryGoods(pageNo,pageSize,categoryId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view))).subscribe(new BaseEntitySubscriber<ListOfGoodsResBean>() {
            @Override
            public void onSuccess(ListOfGoodsResBean s) {
                view.showGoodsList(s);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                view.showError();
            }
        });
    }
}
