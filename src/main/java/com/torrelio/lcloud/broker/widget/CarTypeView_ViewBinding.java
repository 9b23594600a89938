/*
 * Binds CarTypeView's rv_recycleView into its field, searching within the view itself in the
 * one-argument form. unbind clears the field and the target; a second call finds target null and
 * throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class CarTypeView_ViewBinding implements Unbinder {
    private CarTypeView target;

    @UiThread
    public CarTypeView_ViewBinding(CarTypeView target) {
        this(target, target);
    }

    @UiThread
    public CarTypeView_ViewBinding(CarTypeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming 'rvRecycleView' if the id is absent or the
        // view is not a RecyclerView.
        target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarTypeView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRecycleView = null;
    }
}
