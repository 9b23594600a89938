/*
 * Binds the ten view fields of a freight listing row holder to their views by id, and clears them
 * on unbind. The constructor resolves each required id under the source view with a type check and
 * stores it in the holder. unbind nulls the target reference and then the same fields, so it can
 * succeed only once per binding.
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

public class RvFindGoodsAdapter$VHolder_ViewBinding implements Unbinder {
  private RvFindGoodsAdapter.VHolder target;

  @UiThread
  public RvFindGoodsAdapter$VHolder_ViewBinding(RvFindGoodsAdapter.VHolder target, View source) {
    // Held only so that unbind can find the holder; it is null after unbinding.
    this.target = target;

    // The ids here use underscores, for example tv_fromCode, while the fields are camel case; each
    // lookup throws if its id is missing or has another type.
    target.tvFromCode = Utils.findRequiredViewAsType(source, R.id.tv_fromCode, "field 'tvFromCode'", TextView.class);
    target.tvToCode = Utils.findRequiredViewAsType(source, R.id.tv_toCode, "field 'tvToCode'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goodsWeight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsParent = Utils.findRequiredViewAsType(source, R.id.tv_goodsParent, "field 'tvGoodsParent'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime, "field 'tvPublishTime'", TextView.class);
    target.ll_brokerTel = Utils.findRequiredViewAsType(source, R.id.ll_brokerTel, "field 'll_brokerTel'", LinearLayout.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFindGoodsAdapter.VHolder target = this.target;
    // Guards against a repeated unbind: the first call leaves target null, so a second call throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCode = null;
    target.tvToCode = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsParent = null;
    target.tvGoodsPrice = null;
    target.tvPublishTime = null;
    target.ll_brokerTel = null;
    target.tvCarLength = null;
  }
}
