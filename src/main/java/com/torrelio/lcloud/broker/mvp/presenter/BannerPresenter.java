/*
 * Loads the home banner content for a given terminal and scene and hands a List of BannersE to the
 * caller's ResultCallback. Unlike the activity-based presenters, it is built from a
 * RequestContext. It binds the request to the inherited fragment's lifecycle, so the stream ends
 * at FragmentEvent.DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.entity.BannersE;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页banner
 */
public class BannerPresenter extends BasePresenter implements ResetPasswordContract {
    public BannerPresenter(RequestContext context) {
        super(context);
    }

    /**
     * The request runs on the IO scheduler and the result is observed on the main thread, so the
     * callback can update the fragment's views directly.
     */
    @Override
    public void getDynamicContent(final ResultCallback autoCallback, String usedTerminal, String scene) {
        // The contract's usedTerminal and scene arguments are forwarded as the banner query
        // parameters.
        ApiClient.getInstance().getApiService().getDynamicContent(usedTerminal,scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<List<BannersE>>() {
                    // The list is passed on as the server returned it; an empty list is delivered
                    // like any other.
                    @Override
                    public void onSuccess(List<BannersE> baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the message string is passed on; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
