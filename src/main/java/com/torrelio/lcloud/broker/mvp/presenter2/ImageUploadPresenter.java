/*
 * Uploads images through one UploadImagesPresenter built at construction and reused for each call,
 * and reports the outcome to a ResultView with the presenter itself as callback.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.UploadImagesPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

import java.util.ArrayList;

public class ImageUploadPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private final UploadImagesPresenter api;

    public ImageUploadPresenter(BaseActivity2 context) {
        api = new UploadImagesPresenter(context);
    }

    /**
     * Both path lists and the flag go to the helper as given; no loading state is shown here, and
     * the view is first used when a callback arrives.
     */
    public void uploadImages(ArrayList<String> compressedPaths,ArrayList<String> compressOriginPaths, int flag) {
        api.uploadImages(this, compressedPaths,compressOriginPaths,flag);
    }

    @Override
    public void onSuccess(Object data) {
        getView().showResult(data);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
