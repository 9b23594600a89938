package com.torrelio.lcloud.broker.base;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of every presenter. Presenters made for an activity bind their requests to it through
 * activity, lifecycle or lifecycleProvider (one object under three names); presenters made for a
 * fragment through requestLifecycle or fragment. Presenters made with no argument reach their
 * screen through view, which the base screen attaches.
 */
public class BasePresenter<V> implements MvpPresenter<V> {
    protected V view;
    protected RxAppCompatActivity activity;
    protected LifecycleProvider<ActivityEvent> lifecycle;
    protected LifecycleProvider<ActivityEvent> lifecycleProvider;
    protected LifecycleProvider<FragmentEvent> requestLifecycle;
    protected RxFragment fragment;

    /**
     * The lifecycle fields stay null, so requests cannot be bound to a screen.
     */
    public BasePresenter() {
    }

    /**
     * Only the activity fields are set; fragment and requestLifecycle stay null.
     */
    public BasePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        this.lifecycle = activity;
        this.lifecycleProvider = activity;
    }

    /**
     * Only the fragment fields are set; activity, lifecycle and lifecycleProvider stay null.
     */
    public BasePresenter(RxFragment fragment) {
        this.fragment = fragment;
        this.requestLifecycle = fragment;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Only view is cleared; the activity or fragment references remain.
        view = null;
    }
}
