/*
 * Connects the single role-name text view of a role row to a RvSelectRoleAdapter.VHolder and
 * clears it on unbind, which may run only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvSelectRoleAdapter$VHolder_ViewBinding implements Unbinder {
  private RvSelectRoleAdapter.VHolder target;

  @UiThread
  public RvSelectRoleAdapter$VHolder_ViewBinding(RvSelectRoleAdapter.VHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvRole if the row has no TextView with this id.
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSelectRoleAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvRole = null;
  }
}
