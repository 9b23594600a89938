/*
 * Connects the views of a waybill row awaiting receipt to the fields of
 * RvQueryWaybillListAdapter.NonReceiveViewHolder, and later disconnects them. The constructor
 * looks up thirteen views by id, including the loading weight and the Receive button, and stores
 * each one in the holder. unbind drops the holder and nulls the same thirteen fields. The
 * adapter's status 2 binding reads these fields and sets click handlers on the two buttons, so the
 * row layout must supply every id.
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

public class RvQueryWaybillListAdapter$NonReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it becomes null after the first unbind, which later
   * calls use to detect that the bindings were already cleared.
   */
  private RvQueryWaybillListAdapter.NonReceiveViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing from source or the view is not of
   * the requested class; the quoted field name only labels that error.
   */
  @UiThread
  public RvQueryWaybillListAdapter$NonReceiveViewHolder_ViewBinding(RvQueryWaybillListAdapter.NonReceiveViewHolder target,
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
    target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
    target.btnDriverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btnDriverPhone'", Button.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", Button.class);
  }

  /**
   * The holder is detached before its fields are nulled, so a second call fails the null check
   * with IllegalStateException. Overrides must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    RvQueryWaybillListAdapter.NonReceiveViewHolder target = this.target;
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
    target.tvLoadingWeight = null;
    target.btnDriverPhone = null;
    target.btnReceive = null;
  }
}
