/*
 * Fetches one user's account info from the API service and caches its fields in the default
 * SPUtils store before handing the reply to the caller. The request runs on an io thread and its
 * result is delivered on the Android main thread, so both the preference writes and the
 * ResultCallback calls happen there.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.entity.GetAccountInfoRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountInfoFetcher implements OrderDetailContract {

    @Override
    public void getAccountInfo(final ApiContract.ResultCallback callback, String userId) {
        // The io scheduler keeps the network call off the main thread; observeOn moves the
        // subscriber callbacks back to it, so callback code may touch views.
        ApiClient.getInstance().getApiService().getAccountInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseEntitySubscriber<GetAccountInfoRes>() {
                    @Override
                    public void onSuccess(GetAccountInfoRes data) {
                        SPUtils spUtils = SPUtils.getInstance();
                        spUtils.put("userId", data.getUserId());
                        spUtils.put("accountName", data.getAccountName());
                        spUtils.put("type", data.getType());
                        // Only typeName, authType and authTypeName become an empty string when
                        // null; the other fields are written as returned.
                        spUtils.put("typeName", data.getTypeName() == null ? "" : data.getTypeName());
                        spUtils.put("authType", data.getAuthType() == null ? "" : data.getAuthType());
                        spUtils.put("authTypeName", data.getAuthTypeName() == null ? "" : data.getAuthTypeName());
                        spUtils.put("isAuth", data.getIsAuth());
                        spUtils.put("isAuthName", data.getIsAuthName());
                        spUtils.put("nickName", data.getNickName());
                        spUtils.put("mobile", data.getMobile());
                        spUtils.put("couponMsg", data.getCouponInfo());
                        spUtils.put("shareMsg", data.getShareInfo());
                        spUtils.put("invitationCode", data.getInvitationCode());
                        // The callback fires after every key is written, so code it triggers that
                        // reads these keys sees the fresh values.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // Only the message reaches the caller; the Throwable is not passed on.
                        callback.onError(msg);
                    }
                });
    }
}
