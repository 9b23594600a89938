/*
 * Connects the eight text views of a goods row to the fields of a RvQueryGoodsAdapter.VHolder and
 * later detaches them. The constructor finds each view by id in the row and writes it straight
 * into the holder; unbind reverses this and works only once per binding.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvQueryGoodsAdapter$VHolder_ViewBinding implements Unbinder {
  private RvQueryGoodsAdapter.VHolder target;

  @UiThread
  public RvQueryGoodsAdapter$VHolder_ViewBinding(RvQueryGoodsAdapter.VHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the row or the view is not a TextView, so a layout lacking any of these ids
    // fails when the holder is created, not at the first setText.
    target.tvFromAd = Utils.findRequiredViewAsType(source, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
    target.tvToAd = Utils.findRequiredViewAsType(source, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvQueryGoodsAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call reaches the null check
    // above and throws instead of clearing the fields again.
    this.target = null;

    target.tvFromAd = null;
    target.tvToAd = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsPrice = null;
    target.tvPublishTime = null;
    target.tvCarLength = null;
  }
}
