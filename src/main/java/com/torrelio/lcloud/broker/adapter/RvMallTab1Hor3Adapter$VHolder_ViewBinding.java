/*
 * Connects a RvMallTab1Hor3Adapter.VHolder to its row layout. The constructor finds the required
 * text view with id textView and assigns it to the holder, and unbind clears that field. A second
 * unbind throws IllegalStateException because the holder reference was already set to null.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvMallTab1Hor3Adapter$VHolder_ViewBinding implements Unbinder {
  private RvMallTab1Hor3Adapter.VHolder holder;

  @UiThread
  public RvMallTab1Hor3Adapter$VHolder_ViewBinding(RvMallTab1Hor3Adapter.VHolder target,
      View source) {
    this.holder = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMallTab1Hor3Adapter.VHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.textView = null;
  }
}
