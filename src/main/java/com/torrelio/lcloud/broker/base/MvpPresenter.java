package com.torrelio.lcloud.broker.base;

/**
 * A presenter that the base screens attach to their view once it is created and detach when
 * the screen is destroyed.
 */
public interface MvpPresenter<V> {
    /**
     * The base screens call detachView once, in onDestroy.
     */
    void attachView(V view);

    void detachView();
}
