/*
 * Takes a BaseEntityPlus from an RxJava stream and turns it into one of two callbacks. A code
 * equal to TimeoutConfig.ERROR_CODE goes to onFailure; any other code goes to onSuccess with the
 * message. Stream errors also reach onFailure, with text from ErrorHelper. onSubscribe and
 * onComplete do nothing, so the Disposable is not kept.
 */
package com.torrelio.lcloud.broker.network.subscriber;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.torrelio.lcloud.broker.entity.BaseEntityPlus;
import com.torrelio.lcloud.broker.api.ErrorHelper;
import com.torrelio.lcloud.broker.api.config.TimeoutConfig;

public abstract class BaseEntityPlusSubscriber implements Observer<BaseEntityPlus> {
    @Override
    public void onNext(BaseEntityPlus dataBaseEntityPlus) {
        dispatchPlus(dataBaseEntityPlus);
    }

    public void dispatchPlus(BaseEntityPlus dataBaseEntityPlus) {
        // Any code other than ERROR_CODE counts as success, and onSuccess then gets the message
        // string, not a data payload. Because equals is called on getCode(), a null code throws a
        // NullPointerException inside onNext.
        if (dataBaseEntityPlus.getCode().equals(TimeoutConfig.ERROR_CODE)) {
            //错误
            onFailure(new Exception(dataBaseEntityPlus.getMsg()), dataBaseEntityPlus.getMsg());
        } else {
            //成功
            onSuccess(dataBaseEntityPlus.getMsg());
        }
    }
    /**
     * 返回成功
     */
    public abstract void onSuccess(Object t);
    /**
     * 返回错误信息
     */
    public abstract void onFailure(Throwable e, String msg);

    @Override
    public void onError(Throwable e) {
        onFailure(e, ErrorHelper.getErrorMessage(e));
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
