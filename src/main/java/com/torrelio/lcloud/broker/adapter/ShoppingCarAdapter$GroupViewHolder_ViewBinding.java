/*
 * Connects the four views of a store header row (selection icon, store name, clickable container
 * and store icon) to a GroupViewHolder, and clears them on unbind. The holder is kept until
 * unbind, which nulls that reference first, so a repeated call throws.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class ShoppingCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private ShoppingCarAdapter.GroupViewHolder target;

    @UiThread
    public ShoppingCarAdapter$GroupViewHolder_ViewBinding(ShoppingCarAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        // ll is the container the adapter uses as the click target for selecting or clearing all
        // of a store's goods at once.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCarAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvStoreName = null;
        target.ll = null;
        target.imgStore = null;
    }
}
