/*
 * Binds SelectRoleActivity's back button and role list and sends debounced back clicks to
 * onViewClicked(). unbind clears both activity fields and detaches the back listener, and it may
 * run only once per binding.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity target;

  private View viewIvIbBack;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ib_back, "field 'ivIbBack' and method 'onViewClicked'");
    target.ivIbBack = Utils.castView(view, R.id.iv_ib_back, "field 'ivIbBack'", ImageButton.class);
    viewIvIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rvRole'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIbBack = null;
    target.rvRole = null;

    viewIvIbBack.setOnClickListener(null);
    viewIvIbBack = null;
  }
}
