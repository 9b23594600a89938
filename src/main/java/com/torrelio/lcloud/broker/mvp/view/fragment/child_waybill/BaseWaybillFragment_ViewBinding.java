/*
 * Looks up the five views of BaseWaybillFragment by id in the given root view and stores them in
 * its fields, then sets those fields back to null on unbind.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseWaybillFragment_ViewBinding implements Unbinder {
  private BaseWaybillFragment target;

  @UiThread
  public BaseWaybillFragment_ViewBinding(BaseWaybillFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain all five views.
    target.rvWaybillList = Utils.findRequiredViewAsType(source, R.id.rv_waybill_list, "field 'rvWaybillList'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWaybillFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWaybillList = null;
    target.mRefreshLayout = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
  }
}
