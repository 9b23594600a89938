/*
 * Connects HomeFindCarFragment's annotated fields and its click handler to the views under a root
 * view, and undoes that in unbind. The constructor looks up each id in source and fails if a
 * required view is missing or has the wrong type. It assigns the views to the fragment's fields
 * and gives the four tile views a debouncing listener that forwards to onViewClicked. It keeps the
 * fragment and those four views so that unbind can clear the fields and detach the listeners.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HomeFindCarFragment_ViewBinding implements Unbinder {
  private HomeFindCarFragment target;

  /**
   * The four tile views are kept because unbind has to remove the listeners set on them.
   */
  private View llVehicleView;

  private View llTaskView;

  private View llPublishView;

  private View llAllView;

  @UiThread
  public HomeFindCarFragment_ViewBinding(final HomeFindCarFragment target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvSearch'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvCarSource = Utils.findRequiredViewAsType(source, R.id.rv_carSource, "field 'rvCarSource'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // Views that also get a listener are looked up untyped and then cast, so the plain View can be
    // kept for unbind; the description names both the field and the method for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.ll_vehicle, "field 'llVehicle' and method 'onViewClicked'");
    target.llVehicle = Utils.castView(view, R.id.ll_vehicle, "field 'llVehicle'", LinearLayout.class);
    llVehicleView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one, so a double tap does not
    // start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    llTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClicked'");
    target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    llPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindCarFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that touches these fields sees null.
    target.tvSearch = null;
    target.tvTitle = null;
    target.banner = null;
    target.rvCarSource = null;
    target.mRefreshLayout = null;
    target.llVehicle = null;
    target.llTask = null;
    target.llPublish = null;
    target.llAll = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;

    // Removing the listeners stops the views from holding a reference to the fragment through this
    // binding.
    llVehicleView.setOnClickListener(null);
    llVehicleView = null;
    llTaskView.setOnClickListener(null);
    llTaskView = null;
    llPublishView.setOnClickListener(null);
    llPublishView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
