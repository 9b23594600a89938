/*
 * Connects the views of a shopping-cart item row to the fields of a ChildViewHolder, and clears
 * them again on unbind. The constructor looks up each view by id in the inflated row and stores it
 * on the holder. unbind drops the holder reference before nulling all eleven fields, so a second
 * call throws instead of running again.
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

public class ShoppingCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    private ShoppingCarAdapter.ChildViewHolder target;

    @UiThread
    public ShoppingCarAdapter$ChildViewHolder_ViewBinding(ShoppingCarAdapter.ChildViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the row lacks the id, or the view is not of the given class,
        // Utils fails with an error that names the field through the quoted description.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPriceKey = Utils.findRequiredViewAsType(source, R.id.tv_price_key, "field 'tvPriceKey'", TextView.class);
        target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
        target.ivEditSubtract = Utils.findRequiredViewAsType(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'", ImageView.class);
        target.tvEditBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'", TextView.class);
        target.ivEditAdd = Utils.findRequiredViewAsType(source, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
        // view and viewLast are bound as plain Views with no class check; the adapter only
        // switches their visibility.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.viewLast = Utils.findRequiredView(source, R.id.view_last, "field 'viewLast'");
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCarAdapter.ChildViewHolder target = this.target;
        // A null target means unbind has already run, so a double unbind fails loudly here rather
        // than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvPriceKey = null;
        target.tvPriceValue = null;
        target.ivEditSubtract = null;
        target.tvEditBuyNumber = null;
        target.ivEditAdd = null;
        target.view = null;
        target.viewLast = null;
        target.tvSku = null;
    }
}
