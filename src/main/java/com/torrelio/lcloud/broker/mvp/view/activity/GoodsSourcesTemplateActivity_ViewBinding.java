/*
 * Connects GoodsSourcesTemplateActivity to its layout: the back button and publish row are looked
 * up and wired to onViewClicked through debouncing listeners, while the title, recycler view and
 * refresh layout are only assigned to fields. The one-argument constructor searches the window's
 * decor view. unbind nulls every field and detaches both listeners, and throws if called a second
 * time.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSourcesTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already released.
   */
  private GoodsSourcesTemplateActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewIbBack;

  private View viewLlGoodsPublish;

  @UiThread
  public GoodsSourcesTemplateActivity_ViewBinding(GoodsSourcesTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSourcesTemplateActivity_ViewBinding(final GoodsSourcesTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, since the back button both fills ibBack and gets a listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_publish, "field 'llGoodsPublish' and method 'onViewClicked'");
    target.llGoodsPublish = Utils.castView(view, R.id.ll_goods_publish, "field 'llGoodsPublish'", LinearLayout.class);
    viewLlGoodsPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups are required, so an id missing from the layout fails with an exception naming
    // the field.
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecycleViewEmpty.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourcesTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.llGoodsPublish = null;
    target.rvRecycleView = null;
    target.refreshLayout = null;

    // Listeners are detached before the view references are dropped.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlGoodsPublish.setOnClickListener(null);
    viewLlGoodsPublish = null;
  }
}
