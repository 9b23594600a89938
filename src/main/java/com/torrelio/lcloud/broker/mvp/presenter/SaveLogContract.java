package com.torrelio.lcloud.broker.mvp.presenter;

public interface SaveLogContract extends ApiContract {
    /**
     * The log payload is untyped Object, so the contract does not constrain its shape.
     */
    void saveLog(ResultCallback callback,Object logEntity);
}
