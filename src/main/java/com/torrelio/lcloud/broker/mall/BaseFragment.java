package com.torrelio.lcloud.broker.mall;

/**
 * Base of the shop's tab fragments (getLayoutId, initView(View), initData(Bundle), activity):
 * the app's own base fragment.
 */
public abstract class BaseFragment extends com.torrelio.lcloud.broker.base.BaseFragment {
}
