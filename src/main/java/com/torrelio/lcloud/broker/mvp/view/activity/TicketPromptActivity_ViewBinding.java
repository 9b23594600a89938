/*
 * Binds TicketPromptActivity's back button, title text and next button, and forwards clicks on
 * both buttons to its onViewClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners after it clears the activity's references.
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

public class TicketPromptActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here marks the binding as already released.
     */
    private TicketPromptActivity target;

    private View ibBackView;
    private View nextButtonView;

    @UiThread
    public TicketPromptActivity_ViewBinding(TicketPromptActivity target) {
        // Searches from the window decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketPromptActivity_ViewBinding(final TicketPromptActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks the id; castView then fails the same
        // way if the widget is the wrong type.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivIbBack' and method 'onViewClicked'");
        target.ivIbBack = Utils.castView(view, R.id.ib_back, "field 'ivIbBack'", ImageButton.class);
        ibBackView = view;
        // Both buttons share one handler, which switches on the clicked view's id. The debouncing
        // listener drops a click that arrives before clicks are re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mtv_mall_title = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mtv_mall_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mbtn_next' and method 'onViewClicked'");
        target.mbtn_next = Utils.castView(view, R.id.btn_next, "field 'mbtn_next'", Button.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketPromptActivity target = this.target;
        // Nulling target first makes any later unbind throw here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIbBack = null;
        target.mtv_mall_title = null;
        target.mbtn_next = null;

        // Listeners are removed last, after the activity's fields are nulled.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
