package com.torrelio.lcloud.broker.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base activity: sets the layout from getLayoutId(), binds the views and then calls the set-up
 * hooks. Screens name the same step in several ways, so every name is an empty hook and each is
 * called in its place: extras, title, views, listeners, then data.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context context;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and mContext are this activity under two names, set before any hook runs.
        context = this;
        mContext = this;
        setContentView(getLayoutId());
        // Binding needs the views set above, and the hooks need the bound fields.
        ButterKnife.bind(this);
        // The presenter bases in this package replace this step; it is package-private, so screens
        // elsewhere cannot.
        onContentBound();
    }

    /**
     * Runs once the layout is bound. Here a loading step comes first (a web page shows its
     * loading dialog while it loads); the presenter bases create their presenter instead.
     */
    void onContentBound() {
        // The loading hooks run only on this path; BaseMvpActivity runs onPrepare but skips both,
        // and BaseActivity2 skips all three.
        onPrepare();
        showLoadingDialog();
        showLoading();
        setUpScreen();
    }

    /**
     * Final, so the hook order stays fixed and screens change only the hooks.
     */
    final void setUpScreen() {
        initExtras();
        onCreateExtra();
        initTitle();
        setupTitleBar();
        initView();
        initViews();
        setupViewData();
        initListener();
        initListeners();
        bindListeners();
        setupListeners();
        initEvents();
        // After the listeners: QueryCarSourcesInfoActivity reads its id in setupListeners and
        // sends the request with it here.
        readIntentExtras();
        // Every view and listener hook has run by now, so the data hooks below can use them.
        onViewReady();
        initData();
        loadData();
        onPostInit();
    }

    /**
     * Read once in onCreate and must name a layout resource.
     */
    protected abstract int getLayoutId();

    protected void onPrepare() {
    }

    protected void showLoadingDialog() {
    }

    protected void showLoading() {
    }

    protected void initExtras() {
    }

    protected void onCreateExtra() {
    }

    protected void initTitle() {
    }

    protected void setupTitleBar() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViewData() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void bindListeners() {
    }

    protected void setupListeners() {
    }

    protected void initEvents() {
    }

    protected void readIntentExtras() {
    }

    protected void onViewReady() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void onPostInit() {
    }
}
