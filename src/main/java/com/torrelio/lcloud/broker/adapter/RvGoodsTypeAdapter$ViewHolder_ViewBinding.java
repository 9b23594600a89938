/*
 * Connects a RvGoodsTypeAdapter.ViewHolder to its row layout. The constructor finds the required
 * text view with id tv_city and assigns it to the holder's tvFilter field, and unbind clears that
 * field. A second unbind throws IllegalStateException because the holder reference is already
 * null.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvGoodsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvGoodsTypeAdapter.ViewHolder holder;

  @UiThread
  public RvGoodsTypeAdapter$ViewHolder_ViewBinding(RvGoodsTypeAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGoodsTypeAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.tvFilter = null;
  }
}
