/*
 * Generic form of the same dispatch for BaseEntity<T>. onNext calls onFailure with the message
 * when the code equals TimeoutConfig.ERROR_CODE; otherwise it calls onSuccess with getData().
 * Stream errors go to onFailure with ErrorHelper's message and are then logged.
 */
package com.torrelio.lcloud.broker.network.subscriber;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.entity.BaseEntity;
import com.torrelio.lcloud.broker.api.ErrorHelper;
import com.torrelio.lcloud.broker.api.config.TimeoutConfig;

/**
 * 根据返回的Code分发成功或错误结果
 */

public abstract class BaseEntitySubscriber<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onNext(BaseEntity<T> dataBaseEntity) {
        dispatchEntity(dataBaseEntity);
    }
    public void dispatchEntity(BaseEntity<T> dataBaseEntity) {
        // Only an exact match with ERROR_CODE fails. For a message X it yields onFailure(new
        // Exception(X), X), and every other code passes getData() to onSuccess.
        if (dataBaseEntity.getCode().equals(TimeoutConfig.ERROR_CODE)) {
            //错误
            onFailure(new Exception(dataBaseEntity.getMsg()), dataBaseEntity.getMsg());
        } else {
            //成功
            onSuccess(dataBaseEntity.getData());
        }
    }

    /**
     * 返回成功
     */
    public abstract void onSuccess(T t);

    /**
     * 返回错误信息
     */
    public abstract void onFailure(Throwable e, String msg);

    @Override
    public void onError(Throwable e) {
        onFailure(e, ErrorHelper.getErrorMessage(e));
        // Runs after onFailure returns, so if onFailure throws, this log line is skipped.
        LogUtils.e(e.toString());
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
