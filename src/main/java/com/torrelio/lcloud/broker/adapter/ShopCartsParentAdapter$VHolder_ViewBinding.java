/*
 * Binds the store header holder of the cart list to its layout views: a store checkbox, a store
 * icon, a store name and a nested RecyclerView. unbind clears those fields. Once unbound, the
 * binding has no target, and a further unbind throws.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class ShopCartsParentAdapter$VHolder_ViewBinding implements Unbinder {
  private ShopCartsParentAdapter.VHolder target;

  @UiThread
  public ShopCartsParentAdapter$VHolder_ViewBinding(ShopCartsParentAdapter.VHolder target,
      View source) {
    this.target = target;

    target.cbStore = Utils.findRequiredViewAsType(source, R.id.cbStore, "field 'cbStore'", CheckBox.class);
    target.ivStoreName = Utils.findRequiredViewAsType(source, R.id.ivStoreName, "field 'ivStoreName'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    // This nested RecyclerView is the one the parent adapter later passes to its listener along
    // with the store's goods.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartsParentAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.cbStore = null;
    target.ivStoreName = null;
    target.tvStoreName = null;
    target.recyclerView = null;
  }
}
