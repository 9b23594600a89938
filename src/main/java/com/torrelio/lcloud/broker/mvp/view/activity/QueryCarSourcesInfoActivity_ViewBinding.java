/*
 * Binds QueryCarSourcesInfoActivity's fields to views in its layout and routes clicks on the back
 * button and the phone icon to onViewClicked; unbind reverses all of this. The two clickable views
 * are also kept in backView and telView, so unbind can still clear their listeners after the
 * activity's fields are nulled.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class QueryCarSourcesInfoActivity_ViewBinding implements Unbinder {
    private QueryCarSourcesInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity's own field is nulled before
     * that happens.
     */
    private View backView;
    private View telView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    @UiThread
    public QueryCarSourcesInfoActivity_ViewBinding(QueryCarSourcesInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryCarSourcesInfoActivity_ViewBinding(final QueryCarSourcesInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the quoted text names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView = view;
        // The debouncing listener ignores repeat clicks until the main thread has handled the
        // first one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain lookups with a type check; these views get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverNum = Utils.findRequiredViewAsType(source, R.id.tv_driverNum, "field 'tvDriverNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onViewClicked'");
        target.ivTel = Utils.castView(view, R.id.iv_tel, "field 'ivTel'", ImageView.class);
        telView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
        target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_toPlace, "field 'tvToPlace'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryCarSourcesInfoActivity target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.tvDriverName = null;
        target.tvDriverNum = null;
        target.ivTel = null;
        target.tvFromPlace = null;
        target.tvToPlace = null;
        target.tvNum = null;
        target.tvType = null;
        target.tvLength = null;
        target.tvWeight = null;

        // Removing the listeners stops the views from referencing the activity through target.
        backView.setOnClickListener(null);
        backView = null;
        telView.setOnClickListener(null);
        telView = null;
    }
}
