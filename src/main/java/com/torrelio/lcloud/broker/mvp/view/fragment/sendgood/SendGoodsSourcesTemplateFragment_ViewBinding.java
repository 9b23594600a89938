/*
 * Binds the template list fragment's add button, RecyclerView and refresh layout to the source
 * view. A click on the add button goes through a DebouncingOnClickListener that passes the clicked
 * view to onViewClicked, which switches on the view's id. unbind nulls the three fields and
 * removes the listener, and a second call throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.sendgood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendGoodsSourcesTemplateFragment_ViewBinding implements Unbinder {
  private SendGoodsSourcesTemplateFragment target;

  /**
   * Holds the add button so unbind can detach its listener, which refers to the fragment.
   */
  private View viewLlGoodsPublish;

  @UiThread
  public SendGoodsSourcesTemplateFragment_ViewBinding(final SendGoodsSourcesTemplateFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_goods_publish, "field 'llGoodsPublish' and method 'onViewClicked'");
    target.llGoodsPublish = Utils.castView(view, R.id.ll_goods_publish, "field 'llGoodsPublish'", LinearLayout.class);
    viewLlGoodsPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are bound as fields only and get no click listener here.
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecycleViewEmpty.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGoodsSourcesTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw instead of clearing the views twice.
    this.target = null;

    target.llGoodsPublish = null;
    target.rvRecycleView = null;
    target.refreshLayout = null;

    // The listener is removed before the view reference is dropped, so the view no longer points
    // back at the fragment.
    viewLlGoodsPublish.setOnClickListener(null);
    viewLlGoodsPublish = null;
  }
}
