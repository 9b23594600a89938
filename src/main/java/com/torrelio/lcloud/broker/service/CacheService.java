/*
 * Loads dictionary data once, when the service is created, and then stops itself. onCreate starts
 * DictionaryPresenter.loadDictionaries. On success the callback calls stopSelf; on error it shows
 * a short toast and then also stops, so the service ends either way. Later start commands while
 * the service is still running do not start another load, since loading happens only in onCreate.
 */
package com.torrelio.lcloud.broker.service;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.core.BaseService;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.DictionaryPresenter;

public class CacheService extends BaseService {

    @Override
    public void onCreate() {
        super.onCreate();
        loadBaseData();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void loadBaseData() {
        DictionaryPresenter presenter = new DictionaryPresenter();
        presenter.loadDictionaries(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                stopSelf();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort("基础数据获取失败-error");
                stopSelf();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
