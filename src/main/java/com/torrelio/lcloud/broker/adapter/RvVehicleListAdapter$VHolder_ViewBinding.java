/*
 * Connects the four text views and the edit icon of a vehicle row to a
 * RvVehicleListAdapter.VHolder, and clears them on unbind. Lookup fails fast if any view is
 * missing or of the wrong type, and unbind works only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvVehicleListAdapter$VHolder_ViewBinding implements Unbinder {
  private RvVehicleListAdapter.VHolder target;

  @UiThread
  public RvVehicleListAdapter$VHolder_ViewBinding(RvVehicleListAdapter.VHolder target, View source) {
    this.target = target;

    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
    // The edit view must be an ImageView; unlike the text fields, any other type throws
    // IllegalStateException here.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvVehicleListAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.tvCarNum = null;
    target.tvCarName = null;
    target.tvCarWeight = null;
    target.tvCarLength = null;
    target.ivEdit = null;
  }
}
