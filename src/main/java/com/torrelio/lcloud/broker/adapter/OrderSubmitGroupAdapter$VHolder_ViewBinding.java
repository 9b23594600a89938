/*
 * Links an OrderSubmitGroupAdapter.VHolder to its row. The constructor finds the store image, the
 * store name view (id tv_store_name) and the nested RecyclerView in the given root and assigns
 * them to the holder, and unbind sets those fields back to null.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderSubmitGroupAdapter$VHolder_ViewBinding implements Unbinder {
  private OrderSubmitGroupAdapter.VHolder target;

  @UiThread
  public OrderSubmitGroupAdapter$VHolder_ViewBinding(OrderSubmitGroupAdapter.VHolder target, View source) {
    this.target = target;

    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitGroupAdapter.VHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStore = null;
    target.tvStoreName = null;
    target.recyclerView = null;
  }
}
