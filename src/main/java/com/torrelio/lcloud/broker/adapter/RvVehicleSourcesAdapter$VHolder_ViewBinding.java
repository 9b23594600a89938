/*
 * Binds the six text views of a vehicle-source row holder to their views in the row layout, and
 * clears them again. The constructor looks up each id in the row view and stores the view in the
 * matching holder field. unbind drops the holder reference and nulls those same fields, so the
 * binding can be cleared only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvVehicleSourcesAdapter$VHolder_ViewBinding implements Unbinder {
  private RvVehicleSourcesAdapter.VHolder target;

  @UiThread
  public RvVehicleSourcesAdapter$VHolder_ViewBinding(RvVehicleSourcesAdapter.VHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent from source or the view is not a
    // TextView, so the row layout must contain all six ids.
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_toPlace, "field 'tvToPlace'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvVehicleSourcesAdapter.VHolder target = this.target;
    // A null target marks a binding that was already cleared, so only the first unbind call
    // succeeds and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromPlace = null;
    target.tvToPlace = null;
    target.tvCarType = null;
    target.tvCarWeight = null;
    target.tvCarLength = null;
    target.tvCarnum = null;
  }
}
