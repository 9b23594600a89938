/*
 * Fetches the user's account info in the background, taking the user id from the start intent or
 * from stored preferences. Each onStartCommand calls fetchAccount, which runs
 * AccountInfoFetcher.getAccountInfo. On success it posts a ValueHolder holding "ToMineFragment" on
 * the default EventBus; on error it shows a toast. In both cases the service then stops. If no id
 * is found anywhere, it stops at once and shows a login prompt toast.
 */
package com.torrelio.lcloud.broker.service;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.common.ValueHolder;
import com.torrelio.lcloud.broker.core.BaseService;
import com.torrelio.lcloud.broker.mvp.presenter.AccountInfoFetcher;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;

import org.greenrobot.eventbus.EventBus;

public class GetAccountService extends BaseService {
    /**
     * Holds the last id passed in an intent; a later start without the "userId" extra reuses this
     * value instead of reading preferences.
     */
    private String userId;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent.hasExtra("userId")) {
            userId = intent.getStringExtra("userId");
        }
        fetchAccount();
        return super.onStartCommand(intent, flags, startId);
    }

    private void fetchAccount() {
        if (userId == null) {
            if (SPUtils.getInstance().contains("userId")) {
                // This local shadows the field, so the id read from preferences is used for this
                // request only and the field stays null.
                String userId = SPUtils.getInstance().getString("userId");
                AccountInfoFetcher accountInfoFetcher = new AccountInfoFetcher();
                accountInfoFetcher.getAccountInfo(new ApiContract.ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        EventBus.getDefault().post(new ValueHolder("ToMineFragment"));
                        stopSelf();
                    }

                    @Override
                    public void onError(String errorMsg) {

                        ToastUtils.showShort("用户数据获取失败-error");
                        stopSelf();
                    }
                }, userId);
            } else {
                // stopSelf only requests the stop; the toast after it still shows.
                stopSelf();
                ToastUtils.showShort("请登录");
            }

        } else {
            AccountInfoFetcher accountInfoFetcher = new AccountInfoFetcher();
            accountInfoFetcher.getAccountInfo(new ApiContract.ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    EventBus.getDefault().post(new ValueHolder("ToMineFragment"));
                    stopSelf();
                }

                @Override
                public void onError(String errorMsg) {

                    ToastUtils.showShort("用户数据获取失败-error");
                    stopSelf();
                }
            }, userId);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
