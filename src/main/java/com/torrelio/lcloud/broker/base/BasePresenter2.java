package com.torrelio.lcloud.broker.base;

/**
 * Presenter that reports to its screen through getView(); the screen that creates it attaches
 * itself, so getView() is null only before that or after the screen is destroyed.
 */
public class BasePresenter2<V> extends BasePresenter<V> {

    /**
     * Null before attach and after detach; check before calling into the screen.
     */
    public V getView() {
        return view;
    }
}
