/*
 * Connects the bill screen's fields to its layout and sends back-button clicks to onViewClicked.
 * Only the back button gets a listener, so it alone is kept in a field for unbind to detach.
 * unbind nulls the target's view fields and throws if the binding was already cleared.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BilActivity_ViewBinding implements Unbinder {
  private BilActivity target;

  private View viewIbBack;

  @UiThread
  public BilActivity_ViewBinding(BilActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BilActivity_ViewBinding(final BilActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // or the view has another type.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Debounced, so rapid repeat taps produce a single onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecycleViewEmpty.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BilActivity target = this.target;
    // Nulling target first turns a second unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvRecycleView = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.rlTitleBac = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
