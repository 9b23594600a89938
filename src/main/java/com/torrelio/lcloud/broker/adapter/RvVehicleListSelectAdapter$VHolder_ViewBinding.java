/*
 * Connects the vehicle row views of a RvVehicleListSelectAdapter.VHolder, including the
 * LinearLayout whose background marks the selected row, and clears them on unbind. Each lookup
 * fails fast on a missing or wrongly typed view, and unbind works only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvVehicleListSelectAdapter$VHolder_ViewBinding implements Unbinder {
  private RvVehicleListSelectAdapter.VHolder target;

  @UiThread
  public RvVehicleListSelectAdapter$VHolder_ViewBinding(RvVehicleListSelectAdapter.VHolder target, View source) {
    this.target = target;

    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // The field llBack is bound to the id ll_bac; a view with that id that is not a LinearLayout
    // throws IllegalStateException here.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvVehicleListSelectAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvCarNum = null;
    target.tvCarName = null;
    target.tvCarWeight = null;
    target.tvCarLength = null;
    target.ivEdit = null;
    target.llBack = null;
  }
}
