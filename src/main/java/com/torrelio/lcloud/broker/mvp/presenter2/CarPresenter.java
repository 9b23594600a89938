/*
 * Manages a user's receive addresses for a ListResultView: listing them, making one the default,
 * and deleting some. Each method builds a fresh helper presenter from the stored activity, and all
 * three route success through handleResult with a tag so a single view callback can tell the
 * replies apart, while failures go to showError untagged.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.AddressListPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.ProfileUpdatePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ResultSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * handleResult tags: 0 query, 1 set default, 2 delete.
 */
public class CarPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public CarPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void getReceiveAddresses(String userId) {
        // Without a view the query is skipped entirely; the callbacks read getView() again only
        // when the reply arrives.
        if (getView() == null) return;

        // The query goes to AddressListPresenter.getReceiveAddresses with the userId, and no loading
        // is shown.
        new AddressListPresenter(activity).getReceiveAddresses(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 0 tells the view this data is the address list rather than the reply to a
                // change.
                getView().handleResult(0, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId);
    }

    public void setDefaultAddress(String userId, String infoId) {
        if (getView() == null) return;
        // Changes show loading before sending, while the list query does not.
        getView().showLoading();

        // setDefaultAddress calls ProfileUpdatePresenter.changeReceiveAddresses with userId and infoId.
        new ProfileUpdatePresenter(activity).changeReceiveAddresses(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, infoId);
    }

    /**
     * infoIds is forwarded as given, with no parsing or checks here; an empty or null value goes
     * straight through.
     */
    public void deleteReceiveAddress(String userId, String infoIds) {
        if (getView() == null) return;
        getView().showLoading();

        // deleteReceiveAddress calls ResultSubmitPresenter.changeReceiveAddresses with userId and infoIds.
        new ResultSubmitPresenter(activity).changeReceiveAddresses(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 2 separates a delete reply from a set-default reply, which uses tag 1.
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, infoIds);
    }
}
