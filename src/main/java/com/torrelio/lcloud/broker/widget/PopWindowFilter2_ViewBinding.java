/*
 * Binds PopWindowFilter2's picker and button fields from an inflated view tree and routes cancel
 * and commit clicks to its onViewClicked; unbind undoes both. Each lookup by id throws if the view
 * is missing or has the wrong type. The two clickable views are also kept here so their listeners
 * can be detached later. unbind works once, and a second call throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class PopWindowFilter2_ViewBinding implements Unbinder {
    private PopWindowFilter2 target;

    /**
     * Held only so unbind can remove the click listeners after the target's own fields are nulled.
     */
    private View cancelView;
    private View commitView;

    @UiThread
    public PopWindowFilter2_ViewBinding(final PopWindowFilter2 target, View source) {
        this.target = target;

        View view;
        target.carTypeView = Utils.findRequiredViewAsType(source, R.id.carTypeView, "field 'carTypeView'", CarTypeView.class);
        target.carLengthView = Utils.findRequiredViewAsType(source, R.id.carLengthView, "field 'carLengthView'", CarLengthView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a quick double tap on cancel reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        // Commit uses the same handler, and onViewClicked tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PopWindowFilter2 target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carTypeView = null;
        target.carLengthView = null;
        target.tvCancel = null;
        target.tvCommit = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
