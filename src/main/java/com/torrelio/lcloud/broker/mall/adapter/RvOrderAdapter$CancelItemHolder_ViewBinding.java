/*
 * Fills the view fields of RvOrderAdapter.CancelItemHolder by ID from the inflated row and clears
 * them again through ButterKnife's Unbinder. The constructor does all five lookups at once. unbind
 * first drops this object's own reference and then nulls each holder field, so the row views are
 * no longer held through the holder.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvOrderAdapter$CancelItemHolder_ViewBinding implements Unbinder {
  private RvOrderAdapter.CancelItemHolder target;

  @UiThread
  public RvOrderAdapter$CancelItemHolder_ViewBinding(RvOrderAdapter.CancelItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the ID is missing from
    // the layout or the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'textView'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOrderAdapter.CancelItemHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.tv_price_text = null;
    target.tvBuyNumber = null;
    target.tvPrice = null;
  }
}
