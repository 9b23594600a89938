package com.torrelio.lcloud.broker.mvp.presenter;

public interface SaveLogContract extends ApiContract {
    /**
     * The query is untyped Object, so the contract does not constrain its shape.
     */
    void queryMyFreightInfo(ResultCallback callback,Object request);
}
