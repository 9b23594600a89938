/*
 * Binds the seven view fields of a freight template row holder to their layout views, and nulls
 * them on unbind. The constructor resolves each required id with a type check; unbind clears the
 * target reference first, so it succeeds only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvFreightTemplateQueryAdapter$VHolder_ViewBinding implements Unbinder {
  private RvFreightTemplateQueryAdapter.VHolder target;

  @UiThread
  public RvFreightTemplateQueryAdapter$VHolder_ViewBinding(RvFreightTemplateQueryAdapter.VHolder target, View source) {
    // Keeps the holder for unbind; null after unbinding.
    this.target = target;

    target.tvFromAd = Utils.findRequiredViewAsType(source, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
    target.tvToAd = Utils.findRequiredViewAsType(source, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
    // Every field, including this layout container, is looked up as required, so a missing id
    // throws during binding.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFreightTemplateQueryAdapter.VHolder target = this.target;
    // Throws on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromAd = null;
    target.tvToAd = null;
    target.llAddress = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsPrice = null;
  }
}
