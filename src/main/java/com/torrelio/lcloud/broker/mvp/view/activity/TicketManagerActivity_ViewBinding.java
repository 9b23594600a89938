/*
 * Binds the ticket manager screen's views into TicketManagerActivity's fields, and sends clicks on
 * the back button and on the right-hand title to its onViewClicked handler. The constructor finds
 * each required view under a root view and checks its type. It keeps the two clickable views in
 * fields so that unbind can later detach their listeners. unbind clears the activity's fields and
 * those listeners, and it may run only once per binding.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private TicketManagerActivity target;

    /**
     * Kept only so unbind can remove the listener set on the back button.
     */
    private View ibBackView;
    private View rightTitleView;
    @UiThread
    public TicketManagerActivity_ViewBinding(TicketManagerActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set, or
        // the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketManagerActivity_ViewBinding(final TicketManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string only goes into
        // that error message; castView then fails the same way if the widget is not an
        // ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivIbBack' and method 'onViewClicked'");
        target.ivIbBack = Utils.castView(view, R.id.ib_back, "field 'ivIbBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener ignores a click that lands before its posted re-enable runs on
        // the main thread, so those taps never reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mtv_mall_title = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mtv_mall_title'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ticket_manager_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvTicketManagerList = Utils.findRequiredViewAsType(source, R.id.rv_ticket_manager_list, "field 'rvTicketManagerList'", RecycleViewEmpty.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.msearch_ticket_edit = Utils.findRequiredViewAsType(source, R.id.search_ticket_edit, "field 'msearch_ticket_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'mtv_right_title' and method 'onViewClicked'");
        target.mtv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'mtv_right_title'", TextView.class);
        rightTitleView = view;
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
        TicketManagerActivity target = this.target;
        // A binding can be cleared only once; a repeat call fails here before it touches any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIbBack = null;
        target.mtv_mall_title = null;
        target.mRefreshLayout = null;
        target.rvTicketManagerList = null;
        target.llEmpty = null;
        target.msearch_ticket_edit = null;
        target.mtv_right_title = null;

        // Removing the listeners releases the anonymous classes that hold the activity; this runs
        // after the activity's fields are already nulled.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    }
}
