/*
 * Binds AccountSafeActivity's annotated view fields to views looked up by id and attaches click
 * listeners that forward to its onViewClicked. unbind undoes all of this. The binding keeps the
 * activity and the three clickable views, and unbind releases them. target also serves as the
 * bound flag, so a second unbind finds it null and throws.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    private View ibBackView;
    private View changePasswordView;
    private View changeMobileView;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        // Given only an activity, the lookups search its window's decor view, so the content view
        // must be set before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks and passes accepted ones to
        // doClick, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title is bound by type only; it has no click handler, so no extra view reference is
        // kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_changePassword, "field 'tvChangePassword' and method 'onViewClicked'");
        target.tvChangePassword = Utils.castView(view, R.id.tv_changePassword, "field 'tvChangePassword'", TextView.class);
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_changeMobile, "field 'tvChangeMobile' and method 'onViewClicked'");
        target.tvChangeMobile = Utils.castView(view, R.id.tv_changeMobile, "field 'tvChangeMobile'", TextView.class);
        changeMobileView = view;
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
        AccountSafeActivity target = this.target;
        // A null target means unbind already ran, so this rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.tvChangePassword = null;
        target.tvChangeMobile = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        changeMobileView.setOnClickListener(null);
        changeMobileView = null;
    }
}
