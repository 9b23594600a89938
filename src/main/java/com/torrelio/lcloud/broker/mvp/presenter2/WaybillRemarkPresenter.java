/*
 * Fetches one waybill's information for a user and displays it in a ResultView, handling the reply
 * in its own onSuccess and onError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.WaybillQueryPresenter2;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

/**
 * Sends the userId and waybill number to WaybillQueryPresenter2.getWaybillInfo, with this presenter
 * as the callback.
 */
public class WaybillRemarkPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    /**
     * Created once with the activity and reused for every getWaybillInfo call.
     */
    private final WaybillQueryPresenter2 waybillQueryPresenter2;

    public WaybillRemarkPresenter(BaseActivity2 activity) {
        waybillQueryPresenter2 = new WaybillQueryPresenter2(activity);
    }

    public void getWaybillInfo(String userId, String waybillNo) {
        // A view must be attached here, since showLoading is called on getView() without a check
        // before the request is sent.
        getView().showLoading();
        waybillQueryPresenter2.getWaybillInfo(this, userId, waybillNo);
    }

    @Override
    public void onSuccess(Object t) {
        getView().showResult(t);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
