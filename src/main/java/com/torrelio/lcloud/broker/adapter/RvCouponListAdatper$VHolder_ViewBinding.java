/*
 * Wires each view field of a coupon list row holder to its view in the row layout, and later
 * clears those fields again. The constructor looks up every required id under the source view,
 * checks it against the declared widget type and stores it in the holder. unbind can succeed only
 * once after that, because it drops the target reference and nulls the same ten fields.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvCouponListAdatper$VHolder_ViewBinding implements Unbinder {
  private RvCouponListAdatper.VHolder target;

  @UiThread
  public RvCouponListAdatper$VHolder_ViewBinding(RvCouponListAdatper.VHolder target, View source) {
    // Kept so that unbind can reach the holder later; it becomes null once unbinding is done.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgCouponReceive = Utils.findRequiredViewAsType(source, R.id.imgCouponReceive, "field 'imgCouponReceive'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPirceMsg = Utils.findRequiredViewAsType(source, R.id.tvPirceMsg, "field 'tvPirceMsg'", TextView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btnReceive, "field 'btnReceive'", Button.class);
    target.btnToMall = Utils.findRequiredViewAsType(source, R.id.btnToMall, "field 'btnToMall'", Button.class);
    target.imgOver = Utils.findRequiredViewAsType(source, R.id.imgOver, "field 'imgOver'", ImageView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCouponListAdatper.VHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvTime = null;
    target.imgCouponReceive = null;
    target.tvPrice = null;
    target.tvPirceMsg = null;
    target.btnReceive = null;
    target.btnToMall = null;
    target.imgOver = null;
    target.tvP = null;
  }
}
