/*
 * Ties a RvCitySelectAdapter.VHolder to its row. The constructor finds tv_city in source and
 * stores it in tvCity, throwing if it is absent or not a TextView, and unbind clears the field.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvCitySelectAdapter$VHolder_ViewBinding implements Unbinder {
    private RvCitySelectAdapter.VHolder target;

    @UiThread
    public RvCitySelectAdapter$VHolder_ViewBinding(RvCitySelectAdapter.VHolder target, View source) {
        this.target = target;

        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvCitySelectAdapter.VHolder target = this.target;
        // Calling unbind after it has already run throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
    }
}
