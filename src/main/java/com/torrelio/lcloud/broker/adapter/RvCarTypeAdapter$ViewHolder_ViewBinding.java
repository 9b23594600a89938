/*
 * Attaches the single tv_city TextView of a row to the tvFilter field of a
 * RvCarTypeAdapter.ViewHolder when constructed, and detaches it in unbind. Binding throws if the
 * view is missing or is not a TextView.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvCarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RvCarTypeAdapter.ViewHolder target;

    @UiThread
    public RvCarTypeAdapter$ViewHolder_ViewBinding(RvCarTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvFilter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvCarTypeAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFilter = null;
    }
}
