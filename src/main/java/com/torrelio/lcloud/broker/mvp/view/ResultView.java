/*
 * Screen callbacks for one untagged result, an error message or loading.
 */
package com.torrelio.lcloud.broker.mvp.view;

public interface ResultView {
    void showResult(Object obj);

    void showError(String msg);

    void showLoading();
}
