package com.torrelio.lcloud.broker.mvp.view;

import com.torrelio.lcloud.broker.base.IView;

/**
 * Results of the find-car, send-goods and ticket screens. Activities take onResult/onError,
 * fragments onRequestResult/showError; each screen overrides the ones it uses. As an IView a
 * screen also shows the loading state its presenter asks for.
 */
public interface HomeFindCarView extends IView {
    /**
     * Every default does nothing, so a result sent to the side the screen doesn't override, say
     * onResult on a fragment, is lost.
     */
    default void onResult(Integer type, Object data) {
    }

    default void onError(String msg) {
    }

    default void onRequestResult(Integer type, Object data) {
    }

    default void showError(String msg) {
    }
}
