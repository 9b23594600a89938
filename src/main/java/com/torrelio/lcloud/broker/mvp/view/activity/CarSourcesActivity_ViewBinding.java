/*
 * Connects CarSourcesActivity's bound fields to their views and its click handlers to four of
 * them, looking each id up under a root view. The back button calls the no-argument onViewClicked.
 * The departure, destination and filter tabs call onViewClicked(View) with the tapped view, so
 * that method can switch on its id. The constructor must run before the activity touches these
 * fields. unbind nulls the fields and detaches the listeners, and it may run only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarSourcesActivity_ViewBinding implements Unbinder {
  private CarSourcesActivity target;

  /**
   * Views with listeners are kept so that unbind can detach those listeners.
   */
  private View ibBackView;
  private View llFromPlaceView;
  private View llToPlaceView;
  private View llFilterView;

  @UiThread
  public CarSourcesActivity_ViewBinding(CarSourcesActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourcesActivity_ViewBinding(final CarSourcesActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCarSource = Utils.findRequiredViewAsType(source, R.id.rv_carSource, "field 'rvCarSource'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.ivFromPlace = Utils.findRequiredViewAsType(source, R.id.iv_from_place, "field 'ivFromPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_from_place, "field 'llFromPlace' and method 'onViewClicked'");
    target.llFromPlace = Utils.castView(view, R.id.ll_from_place, "field 'llFromPlace'", LinearLayout.class);
    llFromPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
    target.ivToPlace = Utils.findRequiredViewAsType(source, R.id.iv_to_place, "field 'ivToPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_place, "field 'llToPlace' and method 'onViewClicked'");
    target.llToPlace = Utils.castView(view, R.id.ll_to_place, "field 'llToPlace'", LinearLayout.class);
    llToPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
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
    CarSourcesActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvCarSource = null;
    target.mRefreshLayout = null;
    target.tvFromPlace = null;
    target.ivFromPlace = null;
    target.llFromPlace = null;
    target.tvToPlace = null;
    target.ivToPlace = null;
    target.llToPlace = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.llFilter = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llFromPlaceView.setOnClickListener(null);
    llFromPlaceView = null;
    llToPlaceView.setOnClickListener(null);
    llToPlaceView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
