/*
 * Connects SettingActivity's annotated fields to views in its window and sends clicks on six of
 * them to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. It keeps the clickable views in private fields so unbind can detach their listeners later.
 * unbind releases every view reference on the activity and throws if called a second time, so each
 * binding is meant to be created once and unbound once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

/**
 * Holds the activity until unbind. A null target marks the bindings as already cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners without looking them up
     * again.
     */
    private View viewAccountSafe;
    private View viewHelp;
    private View viewAbout;
    private View viewClearCache;
    private View viewLogout;
    private View viewBack;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so each id may sit anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method when the id is not in
        // the layout. castView fails in the same way if the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.tv_account_safe, "field 'tvAccountSafe' and method 'onViewClicked'");
        target.tvAccountSafe = Utils.castView(view, R.id.tv_account_safe, "field 'tvAccountSafe'", TextView.class);
        viewAccountSafe = view;
        // DebouncingOnClickListener ignores a rapid second tap, so a double tap opens a screen or
        // dialog once. Every listener forwards the tapped view to onViewClicked, which branches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
        target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
        target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These two views only display text and have no listener, so no reference is kept for
        // unbind.
        target.tvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cacheNum, "field 'tvCacheNum'", TextView.class);
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_versionCode, "field 'tvVersionCode'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The title has no click handler, so it is bound by type only.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws here instead of failing
        // later on already-null view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding. Any later use
        // of them in SettingActivity throws a NullPointerException.
        target.tvAccountSafe = null;
        target.llClearCache = null;
        target.tvHelp = null;
        target.llAbout = null;
        target.tvLogout = null;
        target.tvCacheNum = null;
        target.tvVersionCode = null;
        target.ibBack = null;
        target.tvTitle = null;

        // Each listener is an anonymous class holding the activity, so removing it drops that
        // reference from the view.
        viewAccountSafe.setOnClickListener(null);
        viewAccountSafe = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
