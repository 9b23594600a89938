/*
 * Connects an OrderSubmitChildAdapter.VHolder to its row views. The constructor looks up the
 * image, name, goods type, price and count views by id in the given root and stores them in the
 * holder's fields, and unbind clears those fields again.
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

public class OrderSubmitChildAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the bindings as cleared.
   */
  private OrderSubmitChildAdapter.VHolder target;

  @UiThread
  public OrderSubmitChildAdapter$VHolder_ViewBinding(OrderSubmitChildAdapter.VHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitChildAdapter.VHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvGoodsType = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
