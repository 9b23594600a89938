package com.torrelio.lcloud.broker.base;

/**
 * Base activity of the V/P screens. The presenter comes from createPresenter(), or
 * buildPresenter() when that gives none, and is attached to this screen when it is an
 * MvpPresenter. The IView methods do nothing here; screens add their own display.
 */
public abstract class BaseMvpActivity<V, P> extends BaseActivity implements IView {
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    void onContentBound() {
        P created = createPresenter();
        if (created == null) {
            created = buildPresenter();
        }
        presenter = created;
        // A presenter that is not an MvpPresenter is kept but never attached or detached.
        if (created instanceof MvpPresenter) {
            ((MvpPresenter) created).attachView(this);
        }
        // onPrepare runs here, but BaseActivity's showLoadingDialog and showLoading are skipped.
        onPrepare();
        setUpScreen();
    }

    protected P createPresenter() {
        return null;
    }

    protected P buildPresenter() {
        return null;
    }

    /**
     * Also overrides BaseActivity's hook of this name, which set-up never calls on this path.
     */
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
    protected void onDestroy() {
        if (presenter instanceof MvpPresenter) {
            ((MvpPresenter) presenter).detachView();
        }
        super.onDestroy();
    }
}
