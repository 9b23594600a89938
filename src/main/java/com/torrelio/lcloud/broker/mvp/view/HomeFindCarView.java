package com.torrelio.lcloud.broker.mvp.view;

/**
 * Results of the find-car, send-goods and ticket screens. Activities take onResult/onError,
 * fragments onRequestResult/showError; each screen overrides the ones it uses.
 */
public interface HomeFindCarView {
    default void onResult(Integer type, Object data) {
    }

    default void onError(String msg) {
    }

    default void onRequestResult(Integer type, Object data) {
    }

    default void showError(String msg) {
    }
}
