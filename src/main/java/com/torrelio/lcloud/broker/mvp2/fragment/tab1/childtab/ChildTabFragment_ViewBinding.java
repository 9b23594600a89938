/*
 * Binds the child-tab fragment's four view fields to views in its inflated layout, and clears them
 * again. The constructor finds each field by resource id through Butterknife's
 * findRequiredViewAsType, which fails if a view is missing or has a different type. unbind sets
 * the same fields back to null and refuses a second call.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChildTabFragment_ViewBinding implements Unbinder {
  private ChildTabFragment target;

  @UiThread
  public ChildTabFragment_ViewBinding(ChildTabFragment target, View source) {
    this.target = target;

    target.recyclerViewHor = Utils.findRequiredViewAsType(source, R.id.recyclerViewHor, "field 'recyclerViewHor'", RecyclerView.class);
    target.recyclerViewVer = Utils.findRequiredViewAsType(source, R.id.recyclerViewVer, "field 'recyclerViewVer'", RecycleViewEmpty.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTabFragment target = this.target;
    // The target reference also serves as the bound flag. Once it has been cleared, any further
    // unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHor = null;
    target.recyclerViewVer = null;
    target.smartRefreshLayout = null;
    target.llEmpty = null;
  }
}
