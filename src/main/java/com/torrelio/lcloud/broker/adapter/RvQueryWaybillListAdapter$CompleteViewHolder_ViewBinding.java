/*
 * Connects the views of one complete-waybill row to the fields of
 * RvQueryWaybillListAdapter.CompleteViewHolder, and later disconnects them. The constructor looks
 * up thirteen views by id in the inflated row and assigns each one to its field. unbind first
 * drops the holder reference and then nulls those same thirteen fields. Butter Knife reaches this
 * class through ButterKnife.bind in the holder's constructor, so the fields are filled before
 * onBindViewHolder reads any of them.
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

public class RvQueryWaybillListAdapter$CompleteViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it, and the first unbind sets it back to null, which
   * is how a second unbind is detected.
   */
  private RvQueryWaybillListAdapter.CompleteViewHolder target;

  /**
   * Each lookup throws if the row has no view with that id or the view is not of the requested
   * class. The quoted field name is used only in that error message, so a layout missing
   * tv_actualPayMoney fails here rather than later in binding.
   */
  @UiThread
  public RvQueryWaybillListAdapter$CompleteViewHolder_ViewBinding(RvQueryWaybillListAdapter.CompleteViewHolder target,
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
    target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMoney, "field 'tvActualPayMoney'", TextView.class);
    target.btnDriverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btnDriverPhone'", Button.class);
  }

  /**
   * Clears the holder reference before nulling the fields, so a repeated call reaches the null
   * check and throws IllegalStateException instead of touching the holder again. Subclasses that
   * override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    RvQueryWaybillListAdapter.CompleteViewHolder target = this.target;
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
    target.tvActualPayMoney = null;
    target.btnDriverPhone = null;
  }
}
