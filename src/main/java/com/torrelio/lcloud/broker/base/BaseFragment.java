package com.torrelio.lcloud.broker.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base fragment: inflates getLayoutId() into rootView, binds the views and then calls the view
 * hooks and the data hooks. Screens name these in several ways, so each name is an empty hook.
 * activity, context and mContext are the host activity from onAttach on.
 */
public abstract class BaseFragment extends RxFragment {
    protected Activity activity;
    protected Context context;
    protected Context mContext;
    protected View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All three are the host activity and nothing in this class clears them on detach.
        activity = getActivity();
        this.context = activity;
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    /**
     * Runs for every view the fragment gets, including a cached rootView handed back again by a
     * subclass.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the given view, so a reused rootView is bound again.
        ButterKnife.bind(this, view);
        // Every view hook runs before any data hook; each overload is called, so a subclass
        // overriding two of them gets both.
        initView();
        initView(view);
        initView(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initData();
        initData(savedInstanceState);
        loadData(savedInstanceState);
        loadInitialData(savedInstanceState);
    }

    /**
     * Read once per onCreateView and must name a layout resource.
     */
    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initView(View view) {
    }

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void initViews(View view, Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void loadData(Bundle savedInstanceState) {
    }

    protected void loadInitialData(Bundle savedInstanceState) {
    }
}
