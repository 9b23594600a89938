/*
 * Binds the activity's view fields and click handling. The constructor looks each id up under a
 * source view, which defaults to the window's decor view, and assigns the result to the target's
 * fields. Clicks on the switch are routed to onViewClick through a debouncing listener. unbind
 * nulls every bound field and removes that listener, and a second call throws.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.SwitchButton;

public class PersonalizedPushWebViewActivity_ViewBinding implements Unbinder {
    private PersonalizedPushWebViewActivity target;

    private View view;

    @UiThread
    public PersonalizedPushWebViewActivity_ViewBinding(PersonalizedPushWebViewActivity target) {
        // The decor view is used as the root, so every id is searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalizedPushWebViewActivity_ViewBinding(final PersonalizedPushWebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, so a
        // layout without these ids breaks here.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // The switch view is kept in a field so unbind can detach its click listener later.
        view = Utils.findRequiredView(source, R.id.activity_account_personalized_push_btn, "field 'switchButton' and method 'onViewClick'");
        target.switchButton = Utils.castView(view, R.id.activity_account_personalized_push_btn, "field 'switchButton'", SwitchButton.class);
        // The debouncing listener drops clicks that follow too closely on a previous one before
        // calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalizedPushWebViewActivity target = this.target;
        // The target is nulled on the first unbind, so this check makes any repeat call throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.webView = null;
        target.switchButton = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous class.
        view.setOnClickListener(null);
        view = null;
    }
}
