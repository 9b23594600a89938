package com.torrelio.lcloud.broker.base;

/**
 * What a presenter asks of its screen. The base screens implement these with empty bodies, so a
 * screen overrides only what it shows and may call super first.
 */
public interface IView {
    /**
     * The base screens make each of these a no-op unless overridden.
     */
    void showLoading();

    void hideLoading();

    void showError();

    void showMessage(String message);
}
