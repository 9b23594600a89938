/*
 * Links a RvChildTabAdapter.VHolder to one goods row. The constructor finds the image, name, price
 * and stock views inside source by id and stores them on the holder. unbind sets those four fields
 * back to null.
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

public class RvChildTabAdapter$VHolder_ViewBinding implements Unbinder {
    private RvChildTabAdapter.VHolder target;

    @UiThread
    public RvChildTabAdapter$VHolder_ViewBinding(RvChildTabAdapter.VHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another class, so a mismatched
        // layout fails as soon as the holder is built.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
        target.textViewNum = Utils.findRequiredViewAsType(source, R.id.textViewNum, "field 'textViewNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvChildTabAdapter.VHolder target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textViewName = null;
        target.textViewPrice = null;
        target.textViewNum = null;
    }
}
