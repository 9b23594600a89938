/*
 * Binds AddressManagerActivity's eight view fields by id, including the list, the empty-state
 * views and the refresh layout. It wires two taps: the back button to onViewClicked and the add
 * row to onAddAddressClick. The two clickable views are kept here so that unbind can remove their
 * listeners. unbind then nulls every field and rejects a second call.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagerActivity_ViewBinding implements Unbinder {
    private AddressManagerActivity target;

    private View ibBackView;
    private View addAddressView;

    @UiThread
    public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
        // Lookups search the activity window's decor view, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This onViewClicked takes no view argument because that handler only closes the
                // screen.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The cast requires rv_recycleView to be a RecycleViewEmpty; a different class at that id
        // fails the lookup.
        target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecycleViewEmpty.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        // llEmpty is bound here because initView hands it to the list as its empty view, so it
        // must be present in the layout.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The add row is clickable, so it is kept as addAddressView for unbind, and its taps go to
        // onAddAddressClick.
        view = Utils.findRequiredView(source, R.id.ll_addAddress, "field 'llAddAddress' and method 'onAddAddressClick'");
        target.llAddAddress = Utils.castView(view, R.id.ll_addAddress, "field 'llAddAddress'", LinearLayout.class);
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddAddressClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagerActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.rvRecycleView = null;
        target.ivEmpty = null;
        target.tvEmptyMsg = null;
        target.llEmpty = null;
        target.refreshLayout = null;
        target.llAddAddress = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // listeners that capture the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
    }
}
