/*
 * Looks up PopWindowFilterCity's city picker and cancel button in the inflated layout, and on
 * unbind sets both fields back to null. No click handler is wired here because the popup attaches
 * its own cancel listener in its constructor. A second unbind throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class PopWindowFilterCity_ViewBinding implements Unbinder {
    private PopWindowFilterCity target;

    @UiThread
    public PopWindowFilterCity_ViewBinding(PopWindowFilterCity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain both ids.
        target.citySelectView = Utils.findRequiredViewAsType(source, R.id.citySelectView, "field 'citySelectView'", CitySelectView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopWindowFilterCity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.citySelectView = null;
        target.tvCancel = null;
    }
}
