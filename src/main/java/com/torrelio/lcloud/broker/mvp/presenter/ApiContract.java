package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * 接口调用的契约
 */
public interface ApiContract {

    /**
     * Each request ends in exactly one of these two calls. The payload is untyped, so receivers
     * must cast it.
     */
    interface ResultCallback {

        /**
         * 本次请求状态为失败
         * @param errorMsg
         */
        void onError(String errorMsg);

        /**
         * 本次请求状态为成功
         * @param data
         */
        void onSuccess(Object data);
    }
}
