/*
 * Connects a RvCarSourcesAdapter.VHolder to the views of one inflated row. The constructor looks
 * up five views by id inside source and stores them in the holder's fields, and unbind later
 * clears those fields again. The two calls are meant to run in that order, once each.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvCarSourcesAdapter$VHolder_ViewBinding implements Unbinder {
    private RvCarSourcesAdapter.VHolder target;

    @UiThread
    public RvCarSourcesAdapter$VHolder_ViewBinding(RvCarSourcesAdapter.VHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view has another class, so a
        // layout change fails when the row is created, not on first use.
        target.tvFromCode = Utils.findRequiredViewAsType(source, R.id.tv_from_code, "field 'tvFromCode'", TextView.class);
        target.tvToCode = Utils.findRequiredViewAsType(source, R.id.tv_to_code, "field 'tvToCode'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarDriverName = Utils.findRequiredViewAsType(source, R.id.tv_car_driverName, "field 'tvCarDriverName'", TextView.class);
        target.ivTel = Utils.findRequiredViewAsType(source, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvCarSourcesAdapter.VHolder target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFromCode = null;
        target.tvToCode = null;
        target.tvCarType = null;
        target.tvCarDriverName = null;
        target.ivTel = null;
    }
}
