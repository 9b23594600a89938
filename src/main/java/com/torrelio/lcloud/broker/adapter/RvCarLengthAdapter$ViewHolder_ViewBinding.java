/*
 * Fills the single TextView field of a car-length row holder from its inflated view and clears it
 * on unbind, which works once per instance.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvCarLengthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvCarLengthAdapter.ViewHolder target;

  @UiThread
  public RvCarLengthAdapter$ViewHolder_ViewBinding(RvCarLengthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tvFilter is bound to the view with id tv_city; the lookup throws if that view is missing or
    // not a TextView.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCarLengthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
