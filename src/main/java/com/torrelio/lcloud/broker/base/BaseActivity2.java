package com.torrelio.lcloud.broker.base;

/**
 * Base activity with a presenter. The presenter comes from createPresenter(), or initPresenter()
 * when that gives none; it is kept in presenter, mPresenter and basePresenter (one object under
 * three names), attached to this screen and detached in onDestroy.
 */
public abstract class BaseActivity2<P> extends BaseActivity {
    protected BasePresenter presenter;
    protected P mPresenter;
    protected BasePresenter basePresenter;

    @Override
    @SuppressWarnings("unchecked")
    void onContentBound() {
        BasePresenter created = createPresenter();
        // createPresenter wins when both are overridden; initPresenter is then never called.
        if (created == null) {
            created = initPresenter();
        }
        presenter = created;
        // Unchecked cast: a presenter that is not a P fails only where mPresenter is used as one.
        mPresenter = (P) created;
        basePresenter = created;
        if (created != null) {
            // Attached before any set-up hook, so hooks may already use the presenter.
            created.attachView(this);
        }
        // Goes straight to setUpScreen: onPrepare and the loading hooks of BaseActivity do not run
        // here.
        setUpScreen();
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    protected BasePresenter initPresenter() {
        return null;
    }

    protected void onRetry() {
    }

    @Override
    protected void onDestroy() {
        // From here on the presenter's view is null.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
