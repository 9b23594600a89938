/*
 * Fills the six view fields of RvOrderAdapter.CompleteItemHolder by ID, including the tvPay view
 * the other order holders lack, and releases them through ButterKnife's Unbinder. The constructor
 * resolves every view in one pass. unbind clears its own target reference before nulling the
 * fields, which is what lets it detect a repeated call.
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

public class RvOrderAdapter$CompleteItemHolder_ViewBinding implements Unbinder {
  private RvOrderAdapter.CompleteItemHolder target;

  @UiThread
  public RvOrderAdapter$CompleteItemHolder_ViewBinding(RvOrderAdapter.CompleteItemHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'textView'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvPay is required here, so the row layout must contain tv_pay even though the other holders
    // inflate the same layout without binding it.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOrderAdapter.CompleteItemHolder target = this.target;
    // Throws if unbind has already run, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.tv_price_text = null;
    target.tvBuyNumber = null;
    target.tvPrice = null;
    target.tvPay = null;
  }
}
