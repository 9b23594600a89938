package com.torrelio.lcloud.broker.mvp.view;

import com.torrelio.lcloud.broker.base.IView;

/**
 * Results of the goods list screens; each screen overrides the ones it uses (the loading state
 * comes from IView).
 */
public interface GoodsView extends IView {
    /**
     * Every default does nothing, so a result sent to a method the screen hasn't overridden is
     * dropped.
     */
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
