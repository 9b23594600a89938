/*
 * Links the dialog's two buttons to their fields and to onViewClicked, and removes those links in
 * unbind. The one-argument constructor searches from the dialog window's decor view. The
 * two-argument one finds each id, stores it into the dialog field, keeps its own reference and
 * attaches a debounced click listener. unbind nulls the fields and listeners and leaves target
 * null, so a second call throws.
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

public class AlertDialogBankCardUnBind_ViewBinding implements Unbinder {
    private AlertDialogBankCardUnBind target;

    private View tvUnBindView;
    private View tvCancelView;

    @UiThread
    public AlertDialogBankCardUnBind_ViewBinding(AlertDialogBankCardUnBind target) {
        // Searches the whole window, so the dialog's content must already be set for both ids to
        // be found; otherwise findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDialogBankCardUnBind_ViewBinding(final AlertDialogBankCardUnBind target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvUnBind, "field 'tvUnBind' and method 'onViewClicked'");
        target.tvUnBind = Utils.castView(view, R.id.tvUnBind, "field 'tvUnBind'", TextView.class);
        tvUnBindView = view;
        // Both buttons share one handler; onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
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
        AlertDialogBankCardUnBind target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvUnBind = null;
        target.tvCancel = null;

        // Uses the saved view references, because the dialog's fields were set to null just above.
        tvUnBindView.setOnClickListener(null);
        tvUnBindView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
