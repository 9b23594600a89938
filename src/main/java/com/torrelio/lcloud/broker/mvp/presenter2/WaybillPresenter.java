/*
 * Covers fetching initial waybill data for a freight info id and generating a waybill from a
 * request, for a ListResultView. Both helper presenters are built once in the constructor and
 * reused; each method runs only with a view attached, shows loading, and reports success through
 * handleResult tagged TYPE_QUERY or TYPE_GENERATE, or failure through showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.WaybillGenerateReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.WaybillGeneratePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.WaybillInitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class WaybillPresenter extends BasePresenter2<ListResultView> {

    /**
     * Public tags a view can compare in handleResult: 0 for the init query, 1 for generation.
     */
    public static final int TYPE_QUERY = 0;
    public static final int TYPE_GENERATE = 1;

    /**
     * Both helpers are final and share the activity passed to the constructor, so repeated calls
     * reuse the same instances.
     */
    private final WaybillInitPresenter initPresenter;
    private final WaybillGeneratePresenter generatePresenter;

    public WaybillPresenter(BaseActivity2 activity) {
        initPresenter = new WaybillInitPresenter(activity);
        generatePresenter = new WaybillGeneratePresenter(activity);
    }

    public void getWaybillInit(String freightInfoId) {
        // Without a view the request is not sent; the callbacks read getView() again only when the
        // reply arrives.
        if (getView() != null) {
            getView().showLoading();
            // The query goes through WaybillInitPresenter.getWaybillInit, and the reply is tagged
            // TYPE_QUERY.
            initPresenter.getWaybillInit(new ApiContract.ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    getView().handleResult(TYPE_QUERY, data);
                }

                @Override
                public void onError(String msg) {
                    getView().showError(msg);
                }
            }, freightInfoId);
        }
    }

    public void generateWaybill(WaybillGenerateReq request) {
        if (getView() != null) {
            getView().showLoading();
            // The request object is forwarded as given, with no validation here.
            generatePresenter.generateWaybill(new ApiContract.ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    getView().handleResult(TYPE_GENERATE, data);
                }

                @Override
                public void onError(String msg) {
                    getView().showError(msg);
                }
            }, request);
        }
    }
}
