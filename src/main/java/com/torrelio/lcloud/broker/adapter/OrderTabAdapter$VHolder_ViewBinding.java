/*
 * Attaches an OrderTabAdapter.VHolder to its order row. The constructor finds the title, status,
 * nested goods list, price, the six action buttons and the store image in the given root and
 * stores them in the holder; unbind clears them all. Each lookup uses findRequiredViewAsType,
 * which fails with an exception when the id is absent or the view has another type.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderTabAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state is how a repeated unbind is detected.
   */
  private OrderTabAdapter.VHolder target;

  @UiThread
  public OrderTabAdapter$VHolder_ViewBinding(OrderTabAdapter.VHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btnOrderCancel, "field 'btnOrderCancel'", Button.class);
    target.btnOrderDel = Utils.findRequiredViewAsType(source, R.id.btnOrderDel, "field 'btnOrderDel'", Button.class);
    target.btnOrderPay = Utils.findRequiredViewAsType(source, R.id.btnOrderPay, "field 'btnOrderPay'", Button.class);
    target.btnOrderTry = Utils.findRequiredViewAsType(source, R.id.btnOrderTry, "field 'btnOrderTry'", Button.class);
    target.btnOrderCall = Utils.findRequiredViewAsType(source, R.id.btnOrderCall, "field 'btnOrderCall'", Button.class);
    target.btnOrderConfirm = Utils.findRequiredViewAsType(source, R.id.btnOrderConfirm, "field 'btnOrderConfirm'", Button.class);
    // The field imageView is filled from the view with id ivStoreImg, matching its @BindView in
    // the holder.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivStoreImg, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabAdapter.VHolder target = this.target;
    // Throws on a second unbind, after this.target has been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder keeps no view references after
    // unbinding.
    target.tvTitle = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.btnOrderCancel = null;
    target.btnOrderDel = null;
    target.btnOrderPay = null;
    target.btnOrderTry = null;
    target.btnOrderCall = null;
    target.btnOrderConfirm = null;
    target.imageView = null;
  }
}
