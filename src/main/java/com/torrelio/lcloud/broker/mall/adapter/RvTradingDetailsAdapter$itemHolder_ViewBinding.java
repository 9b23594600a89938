/*
 * Wires an itemHolder's three TextViews to views looked up by id in the inflated row, and releases
 * them on unbind. The constructor fills the fields at once, and Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind clears the fields and may run only
 * once per binding.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvTradingDetailsAdapter$itemHolder_ViewBinding implements Unbinder {
  private RvTradingDetailsAdapter.itemHolder target;

  @UiThread
  public RvTradingDetailsAdapter$itemHolder_ViewBinding(RvTradingDetailsAdapter.itemHolder target,
      View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTradTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_trading_time, "field 'tvTradTime'", TextView.class);
    target.tvTradmoney = Utils.findRequiredViewAsType(source, R.id.mall_tv_trading_money, "field 'tvTradmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvTradingDetailsAdapter.itemHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvTradTime = null;
    target.tvTradmoney = null;
  }
}
