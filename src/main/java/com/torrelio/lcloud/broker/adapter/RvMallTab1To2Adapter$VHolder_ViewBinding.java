/*
 * Connects a RvMallTab1To2Adapter.VHolder to its row layout. The constructor finds the required
 * text view and image view by their ids and stores them on the holder, and unbind clears both
 * fields. Because the holder reference is set to null on the first unbind, a second call throws
 * IllegalStateException and clears nothing.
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

public class RvMallTab1To2Adapter$VHolder_ViewBinding implements Unbinder {
  private RvMallTab1To2Adapter.VHolder holder;

  @UiThread
  public RvMallTab1To2Adapter$VHolder_ViewBinding(RvMallTab1To2Adapter.VHolder target,
      View source) {
    this.holder = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMallTab1To2Adapter.VHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.textView = null;
    target.imageView = null;
  }
}
