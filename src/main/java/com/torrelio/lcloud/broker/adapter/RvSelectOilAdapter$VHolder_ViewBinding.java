/*
 * Connects the card-number, amount and delete text views of an oil-card row to a
 * RvSelectOilAdapter.VHolder, and clears them in unbind. Lookup fails fast on a missing or wrongly
 * typed view, and a second unbind throws.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvSelectOilAdapter$VHolder_ViewBinding implements Unbinder {
  private RvSelectOilAdapter.VHolder target;

  @UiThread
  public RvSelectOilAdapter$VHolder_ViewBinding(RvSelectOilAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view is not a TextView.
    target.tvOilNum = Utils.findRequiredViewAsType(source, R.id.tv_oilNum, "field 'tvOilNum'", TextView.class);
    target.tvOilPrice = Utils.findRequiredViewAsType(source, R.id.tv_oilPrice, "field 'tvOilPrice'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSelectOilAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tvOilNum = null;
    target.tvOilPrice = null;
    target.tvDel = null;
  }
}
