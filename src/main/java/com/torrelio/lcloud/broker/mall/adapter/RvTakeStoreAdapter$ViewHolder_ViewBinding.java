/*
 * Fills the radio button, image and four text views of RvTakeStoreAdapter.ViewHolder by ID from
 * the inflated row and releases them through ButterKnife's Unbinder. The constructor resolves all
 * six views in one pass. unbind clears its own target reference before nulling the fields, so a
 * repeated call is caught and throws rather than clearing again.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvTakeStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvTakeStoreAdapter.ViewHolder target;

  @UiThread
  public RvTakeStoreAdapter$ViewHolder_ViewBinding(RvTakeStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing from
    // item_mall_take_store or points at a view of a different class.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.mall_btn_radio, "field 'radioButton'", RadioButton.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.mall_img, "field 'storeImg'", ImageView.class);
    target.tvStore_name = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'tvStore_name'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'tvStoreTel'", TextView.class);
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_time, "field 'tvStoreTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvTakeStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.storeImg = null;
    target.tvStore_name = null;
    target.tvStoreAddress = null;
    target.tvStoreTel = null;
    target.tvStoreTime = null;
  }
}
