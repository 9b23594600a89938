package com.torrelio.lcloud.broker.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Base fragment with a presenter, created in onCreate from createPresenter(), or newPresenter()
 * when that gives none; it is kept in presenter and mPresenter, attached to this fragment when it
 * is an MvpPresenter and detached in onDestroy. The IView methods do nothing here.
 */
public abstract class BaseMvpFragment<V, P> extends RequestContext implements IView {
    protected P presenter;
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, before onCreateView, so the view hooks can already use it.
        P created = createPresenter();
        if (created == null) {
            created = newPresenter();
        }
        presenter = created;
        mPresenter = created;
        // attachView receives the fragment itself, not its root view.
        if (created instanceof MvpPresenter) {
            ((MvpPresenter) created).attachView(this);
        }
        // Runs after the presenter is attached, still before the fragment has a view.
        onInit(savedInstanceState);
    }

    protected P createPresenter() {
        return null;
    }

    protected P newPresenter() {
        return null;
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onDestroy() {
        // onDestroy comes after onDestroyView, so the presenter stays attached while the view is
        // already gone.
        if (presenter instanceof MvpPresenter) {
            ((MvpPresenter) presenter).detachView();
        }
        super.onDestroy();
    }
}
