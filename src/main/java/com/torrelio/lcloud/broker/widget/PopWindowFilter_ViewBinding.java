/*
 * Binds the fields of PopWindowFilter, which hold a GoodsTypeView, a CarTypeView, a CarLengthView
 * and two TextViews, and sends both cancel and commit clicks to its single onViewClicked. Found
 * views are cast to the declared field types. The two button views are kept here so unbind can
 * remove their listeners after nulling all five fields. Calling unbind a second time throws
 * IllegalStateException.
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

public class PopWindowFilter_ViewBinding implements Unbinder {
    private PopWindowFilter target;

    private View cancelView;
    private View commitView;

    @UiThread
    public PopWindowFilter_ViewBinding(final PopWindowFilter target, View source) {
        this.target = target;

        View view;
        target.goodsTypeView = Utils.findRequiredViewAsType(source, R.id.goodsTypeView, "field 'goodsTypeView'", GoodsTypeView.class);
        target.carTypeView = Utils.findRequiredViewAsType(source, R.id.carTypeView, "field 'carTypeView'", CarTypeView.class);
        target.carLengthView = Utils.findRequiredViewAsType(source, R.id.carLengthView, "field 'carLengthView'", CarLengthView.class);
        // Lookup and cast are separate steps because the same view is also kept in cancelView and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Debounced, so further clicks are ignored until the main thread re-enables them and a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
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
        PopWindowFilter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsTypeView = null;
        target.carTypeView = null;
        target.carLengthView = null;
        target.tvCancel = null;
        target.tvCommit = null;

        // Listeners are removed through the retained views rather than the target's fields, which
        // were already nulled above.
        cancelView.setOnClickListener(null);
        cancelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
