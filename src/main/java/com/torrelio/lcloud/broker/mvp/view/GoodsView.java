package com.torrelio.lcloud.broker.mvp.view;

/**
 * Results of the goods list screens; each screen overrides the ones it uses.
 */
public interface GoodsView {
    default void showResult(Object data) {
    }

    default void showGoodsList(Object data) {
    }

    default void onSuccess(Object data) {
    }

    default void showError(String msg) {
    }

    default void onFailure(String msg) {
    }
}
