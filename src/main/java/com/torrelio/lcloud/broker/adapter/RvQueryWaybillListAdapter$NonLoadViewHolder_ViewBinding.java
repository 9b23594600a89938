/*
 * Connects the views of a waybill row awaiting loading to the fields of
 * RvQueryWaybillListAdapter.NonLoadViewHolder, and later disconnects them. The constructor finds
 * twelve views by id and stores each one in the holder; unlike the complete row, there is no
 * loading-weight or pay field, and there is a Load button. unbind releases the holder and nulls
 * the same twelve fields, so the holder no longer keeps the row's views alive.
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

public class RvQueryWaybillListAdapter$NonLoadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value here means the bindings
   * are already gone.
   */
  private RvQueryWaybillListAdapter.NonLoadViewHolder target;

  /**
   * findRequiredViewAsType both finds the view and checks its class, throwing with the quoted
   * field name if btn_load or any other id is absent or has the wrong widget type.
   */
  @UiThread
  public RvQueryWaybillListAdapter$NonLoadViewHolder_ViewBinding(RvQueryWaybillListAdapter.NonLoadViewHolder target,
      View source) {
    this.target = target;

    target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driverHead, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_toPlace, "field 'tvToPlace'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicleNumber, "field 'tvVehicleNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.btnDriverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btnDriverPhone'", Button.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
  }

  /**
   * Takes the holder into a local variable and nulls the stored reference first, so a second call
   * throws IllegalStateException. Overrides must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    RvQueryWaybillListAdapter.NonLoadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaybillNo = null;
    target.tvOrderTime = null;
    target.ivDriverHead = null;
    target.tvDriverName = null;
    target.tvStatusName = null;
    target.tvFromPlace = null;
    target.tvToPlace = null;
    target.tvVehicleNumber = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.btnDriverPhone = null;
    target.btnLoad = null;
  }
}
