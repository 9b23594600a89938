package com.torrelio.lcloud.broker.mall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the shop's activities: initLayout sets the content view, then the views are bound and
 * initView/initViews and initData run.
 */
public abstract class MallBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLayout has to set the content view before ButterKnife.bind, or the annotated views
        // cannot be found.
        initLayout(savedInstanceState);
        ButterKnife.bind(this);
        // These run after binding, and initData runs last, so data loading can rely on views that
        // are already set up.
        initView();
        initViews();
        initData();
    }

    protected abstract void initLayout(Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }
}
