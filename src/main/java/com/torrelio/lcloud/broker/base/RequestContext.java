package com.torrelio.lcloud.broker.base;

/**
 * A fragment that presenters can run requests for: BasePresenter(RxFragment) binds them to its
 * lifecycle (requestLifecycle), so they end with it.
 */
public abstract class RequestContext extends BaseFragment {
}
