/*
 * Static screen that only supplies its layout resource; its view, data and listener hooks do
 * nothing.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
