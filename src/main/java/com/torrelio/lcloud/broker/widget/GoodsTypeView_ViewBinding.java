/*
 * ButterKnife binding for GoodsTypeView: it fills the RecyclerView field from the layout the view
 * inflates into itself, and unbind clears that field again.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class GoodsTypeView_ViewBinding implements Unbinder {
    private GoodsTypeView target;

    @UiThread
    public GoodsTypeView_ViewBinding(GoodsTypeView target) {
        this(target, target);
    }

    @UiThread
    public GoodsTypeView_ViewBinding(GoodsTypeView target, View source) {
        this.target = target;

        target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTypeView target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecycleView = null;
    }
}
