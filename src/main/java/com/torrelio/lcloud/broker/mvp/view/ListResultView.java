/*
 * Screen callbacks for results tagged by an integer type, for errors and for loading.
 */
package com.torrelio.lcloud.broker.mvp.view;

public interface ListResultView {
    void handleResult(Integer type, Object obj);

    void showError(String msg);

    void showLoading();
}
