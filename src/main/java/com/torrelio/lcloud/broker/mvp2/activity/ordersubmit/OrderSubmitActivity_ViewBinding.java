/*
 * Connects OrderSubmitActivity's view fields to the views in its layout. It routes clicks on the
 * add-address link, address card, invoice row and submit button to onViewClicked. The constructor
 * looks up each view by ID under the given root and writes it straight into the activity's fields,
 * so the activity can use them only after binding and before unbind. unbind reverses this: it
 * nulls the activity fields, detaches the four click listeners and drops its own references. A
 * second call to unbind fails.
 */
package com.torrelio.lcloud.broker.mvp2.activity.ordersubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check in unbind uses this to reject a repeated call.
     */
    private OrderSubmitActivity target;

    /**
     * The four clickable views are kept only so that unbind can detach their listeners.
     */
    private View addAddressView;
    private View addressView;
    private View billView;
    private View submitView;

    @UiThread
    public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's window
        // with a matching ID is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field when the layout lacks the ID or
        // the view is of a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
        addAddressView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, which helps keep a quick double
        // tap, for example on submit, from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
        target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tvAddressTel, "field 'tvAddressTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBill, "field 'tvBill' and method 'onViewClicked'");
        target.tvBill = Utils.castView(view, R.id.tvBill, "field 'tvBill'", LinearLayout.class);
        billView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tvInvoiceInfo, "field 'tvInvoiceInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSubmitActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.tvAddAddress = null;
        target.tvAddressName = null;
        target.tvAddressTel = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.recyclerView = null;
        target.tvPrice1 = null;
        target.tvBill = null;
        target.tvPrice2 = null;
        target.tvSubmit = null;
        target.tvInvoiceInfo = null;

        // The listeners hold the activity through the captured target, so they are removed before
        // the view references are dropped.
        addAddressView.setOnClickListener(null);
        addAddressView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        billView.setOnClickListener(null);
        billView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
