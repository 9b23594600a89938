/*
 * Binds the agreement screen's back button, two title texts, content text and accept button into
 * TlectronContractTransportActivity. Clicks on both buttons go to its single onIbBackClicked
 * handler. The two clickable views are kept so that unbind can remove their listeners after it
 * clears the activity's fields, and unbind may run only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class TlectronContractTransportActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private TlectronContractTransportActivity target;

    /**
     * Back button, kept only so unbind can detach its listener.
     */
    private View ibBackView;
    /**
     * Accept button, kept for the same reason as the back button.
     */
    private View agreementView;

    @UiThread
    public TlectronContractTransportActivity_ViewBinding(TlectronContractTransportActivity target) {
        // Uses the decor view as the root, so views are found only if the layout is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TlectronContractTransportActivity_ViewBinding(final TlectronContractTransportActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, with the field and the method named in the message.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIbBackClicked(clickedView);
            }
        });
        // These three views take no clicks, so only the activity's fields keep them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_title_recharge_list = Utils.findRequiredViewAsType(source, R.id.tv_title_recharge_list, "field 'tv_title_recharge_list'", TextView.class);
        target.id_content_tv = Utils.findRequiredViewAsType(source, R.id.id_content_tv, "field 'id_content_tv'", TextView.class);
        // Both the back and the accept buttons go to onIbBackClicked, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.id_agreement_bu, "field 'id_agreement_bu' and method 'onIbBackClicked'");
        target.id_agreement_bu = Utils.castView(view, R.id.id_agreement_bu, "field 'id_agreement_bu'", Button.class);
        agreementView = view;
        // The debouncing listener ignores a tap that lands before clicks are re-enabled on the
        // main thread, so that tap never reaches the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIbBackClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TlectronContractTransportActivity target = this.target;
        // A second unbind fails here, before any field changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.tv_title_recharge_list = null;
        target.id_content_tv = null;
        target.id_agreement_bu = null;

        // Listeners are detached after the fields are nulled; until this point the stored views
        // still hold them.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
