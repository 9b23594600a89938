/*
 * Downloads four dictionaries in a fixed order: city areas, goods types, car types and car
 * lengths. It wraps each list in its own entity and stores it in the disk cache under the keys
 * "0001" to "0004". The requests are concatenated, so they run one after another. A shared index
 * tells onSuccess which dictionary each result belongs to. The callback hears success once, after
 * the fourth list is cached, or hears the first error. Unlike the other presenters, it is not
 * bound to any lifecycle.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.BaseCarLengthPEntity;
import com.torrelio.lcloud.broker.entity.BaseCarTypePEntity;
import com.torrelio.lcloud.broker.entity.BaseGoodsTypePEntity;
import com.torrelio.lcloud.broker.entity.CitySelectPEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 字典
 */
public class DictionaryPresenter implements LogoutContract {
    // position of the next result in the concatenated dictionary requests
    private  int index = 0;
    @Override
    public void loadDictionaries(final ResultCallback autoCallback) {
        index = 0;
        // concatArray subscribes to each request only after the previous one completes, which
        // keeps results in the order the index expects. The raw cast lets four differently typed
        // streams share one Object subscriber.
        Observable.concatArray(
        (Observable) ApiClient.getInstance().getApiService().getCitySelectAreas(),
        ApiClient.getInstance().getApiService().getGoodsTypes(),
        ApiClient.getInstance().getApiService().getCarTypes(),
        ApiClient.getInstance().getApiService().getCarLengths()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseEntitySubscriber<Object>() {
            @Override
            public void onSuccess(Object baseEntity) {
                // Each request is expected to yield exactly one result. A second item from any of
                // them would shift every later list onto the wrong key.
                if(index ==0){
                    com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("0001",new CitySelectPEntity((List) baseEntity));
                }else if(index ==1){
                    com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("0002",new BaseGoodsTypePEntity((List) baseEntity));
                }else if(index ==2){
                    com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("0003",new BaseCarTypePEntity((List) baseEntity));
                }else if(index ==3){
                    com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("0004",new BaseCarLengthPEntity((List) baseEntity));
                    // Success is reported only after the car-length list, the last of the four,
                    // has been written.
                    autoCallback.onSuccess("success");
                }
                // The counter is reset at the start of each call, so the same instance can be reused.
                index++;
            }
            // concat stops at the first error, so later dictionaries are not fetched, while lists
            // cached before the error stay on disk.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                autoCallback.onError(errorMsg);
            }
        });
    }
}
