/*
 * Connects a RvGoodsAreaTab1Adapter.VHolder to its row layout. The constructor finds the required
 * text view and the nested RecyclerView inside the source view and stores them on the holder.
 * unbind drops both references and may run only once for each binding.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvGoodsAreaTab1Adapter$VHolder_ViewBinding implements Unbinder {
  private RvGoodsAreaTab1Adapter.VHolder holder;

  @UiThread
  public RvGoodsAreaTab1Adapter$VHolder_ViewBinding(RvGoodsAreaTab1Adapter.VHolder target, View source) {
    this.holder = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGoodsAreaTab1Adapter.VHolder target = holder;
    // The holder reference is nulled on the first unbind, so a second call fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.textView = null;
    target.recyclerView1 = null;
  }
}
