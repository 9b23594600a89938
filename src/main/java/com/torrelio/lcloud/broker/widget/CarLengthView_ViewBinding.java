/*
 * Binds CarLengthView's RecyclerView field and clears it again. The one-argument constructor
 * searches within the view itself. unbind nulls the field and the target, and throws
 * IllegalStateException if it is called twice.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class CarLengthView_ViewBinding implements Unbinder {
    private CarLengthView target;

    @UiThread
    public CarLengthView_ViewBinding(CarLengthView target) {
        this(target, target);
    }

    @UiThread
    public CarLengthView_ViewBinding(CarLengthView target, View source) {
        this.target = target;

        // Throws if rv_recycleView is missing under source or is not a RecyclerView.
        target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarLengthView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRecycleView = null;
    }
}
