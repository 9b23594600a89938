/*
 * Connects the views of an unpaid-waybill row to the fields of
 * RvQueryWaybillListAdapter.NonPayViewHolder, and later disconnects them. The constructor resolves
 * thirteen views by id in the inflated row, including the unpaid amount text, and assigns them
 * directly to the holder's fields. unbind clears the holder reference and then nulls those
 * thirteen fields. The adapter's binding code for status 3 reads these fields, so every id must
 * exist in that row's layout.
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

public class RvQueryWaybillListAdapter$NonPayViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; non-null from construction until the first unbind, after which any further
   * unbind is rejected.
   */
  private RvQueryWaybillListAdapter.NonPayViewHolder target;

  /**
   * Every lookup is required: a missing id, such as tv_unActualPayMoney, or a view of another
   * class throws immediately, with the quoted field name in the message.
   */
  @UiThread
  public RvQueryWaybillListAdapter$NonPayViewHolder_ViewBinding(RvQueryWaybillListAdapter.NonPayViewHolder target,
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
    target.tvUnActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_unActualPayMoney, "field 'tvUnActualPayMoney'", TextView.class);
    target.btnDriverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btnDriverPhone'", Button.class);
  }

  /**
   * Nulling this.target before clearing the fields makes the null check reject a second call with
   * IllegalStateException. An overriding subclass must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RvQueryWaybillListAdapter.NonPayViewHolder target = this.target;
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
    target.tvUnActualPayMoney = null;
    target.btnDriverPhone = null;
  }
}
