/*
 * Fills the fragment's view fields from the inflated layout by id and sends clicks on the origin,
 * destination and filter containers to onViewClicked. The constructor must run with the fragment
 * and its root view before the fragment touches any bound field. Each lookup fails with an
 * exception if the id or type does not match. unbind reverses every step and may be called once.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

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

public class GoodsManagerFragment_ViewBinding implements Unbinder {
  private GoodsManagerFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewFromPlace;

  private View viewToPlace;

  private View viewFilter;

  @UiThread
  public GoodsManagerFragment_ViewBinding(final GoodsManagerFragment target, View source) {
    this.target = target;

    View view;
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecycleViewEmpty.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.ivFromPlace = Utils.findRequiredViewAsType(source, R.id.iv_from_place, "field 'ivFromPlace'", ImageView.class);
    // Fetched as a plain View first, because the same view is both stored as a field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_from_place, "field 'llFromPlace' and method 'onViewClicked'");
    target.llFromPlace = Utils.castView(view, R.id.ll_from_place, "field 'llFromPlace'", LinearLayout.class);
    viewFromPlace = view;
    // Debouncing listeners filter rapid repeat clicks, so one tap does not toggle a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
    target.ivToPlace = Utils.findRequiredViewAsType(source, R.id.iv_to_place, "field 'ivToPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_place, "field 'llToPlace' and method 'onViewClicked'");
    target.llToPlace = Utils.castView(view, R.id.ll_to_place, "field 'llToPlace'", LinearLayout.class);
    viewToPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    GoodsManagerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no views from the destroyed layout.
    target.mRvGoodsList = null;
    target.tvTitle = null;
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
    target.mRefreshLayout = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    viewFromPlace.setOnClickListener(null);
    viewFromPlace = null;
    viewToPlace.setOnClickListener(null);
    viewToPlace = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
