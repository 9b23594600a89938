/*
 * Attaches the fragment's list, refresh layout and empty-state container by id from a source view,
 * and detaches them on unbind. unbind may run only once; a second call throws, because the first
 * call has already cleared the target.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.order;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderManagerFragment_ViewBinding implements Unbinder {
  private OrderManagerFragment target;

  @UiThread
  public OrderManagerFragment_ViewBinding(OrderManagerFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing or the view has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecycleViewEmpty.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llEmpty = null;
  }
}
