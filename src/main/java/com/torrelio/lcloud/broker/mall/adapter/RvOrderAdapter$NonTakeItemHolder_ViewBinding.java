/*
 * Fills the five view fields of RvOrderAdapter.NonTakeItemHolder by ID from the inflated row and
 * releases them through ButterKnife's Unbinder. The constructor performs every lookup up front.
 * unbind clears its own reference first and then nulls each field, which makes a second call
 * detectable.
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

public class RvOrderAdapter$NonTakeItemHolder_ViewBinding implements Unbinder {
  private RvOrderAdapter.NonTakeItemHolder target;

  @UiThread
  public RvOrderAdapter$NonTakeItemHolder_ViewBinding(RvOrderAdapter.NonTakeItemHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong class makes the lookup fail with an exception quoting
    // the field description.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'textView'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOrderAdapter.NonTakeItemHolder target = this.target;
    // Once target has been cleared, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.tv_price_text = null;
    target.tvBuyNumber = null;
    target.tvPrice = null;
  }
}
