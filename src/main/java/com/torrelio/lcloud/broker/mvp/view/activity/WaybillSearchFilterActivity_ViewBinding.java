/*
 * Binds WaybillSearchFilterActivity's view fields to the views in its layout and routes clicks to
 * its single handler. The one-argument constructor searches from the window's decor view. The
 * two-argument one looks up each id, casts it to the field's type and stores it on the target. Six
 * views (back, origin, destination, loading time, commit, goods type) get a debouncing listener
 * that forwards to onViewClicked. Those views are also kept here so unbind can detach their
 * listeners; unbind nulls every field and may run only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class WaybillSearchFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WaybillSearchFilterActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view instance.
   */
  private View ibBackView;
  private View tvFromAdView;
  private View tvToAdView;
  private View tvLoadingTimeView;
  private View btnCommitView;
  private View tvGoodsTypeView;

  @UiThread
  public WaybillSearchFilterActivity_ViewBinding(WaybillSearchFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillSearchFilterActivity_ViewBinding(final WaybillSearchFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from the layout.
    // A missing view therefore fails at bind time rather than as a later null dereference.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession before
    // passing the view on to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and the two text inputs need no click handling, so each is looked up and cast in
    // one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_from_ad, "field 'tvFromAd' and method 'onViewClicked'");
    target.tvFromAd = Utils.castView(view, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
    tvFromAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_ad, "field 'tvToAd' and method 'onViewClicked'");
    target.tvToAd = Utils.castView(view, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
    tvToAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_driverName, "field 'etDriverName'", EditText.class);
    target.etVehicleNum = Utils.findRequiredViewAsType(source, R.id.et_vehicleNum, "field 'etVehicleNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_loading_time, "field 'tvLoadingTime' and method 'onViewClicked'");
    target.tvLoadingTime = Utils.castView(view, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    tvLoadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillSearchFilterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvFromAd = null;
    target.tvToAd = null;
    target.etDriverName = null;
    target.etVehicleNum = null;
    target.tvLoadingTime = null;
    target.btnCommit = null;
    target.tvGoodsType = null;

    // The listeners capture the target, so they are removed to stop the views keeping the activity
    // reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvFromAdView.setOnClickListener(null);
    tvFromAdView = null;
    tvToAdView.setOnClickListener(null);
    tvToAdView = null;
    tvLoadingTimeView.setOnClickListener(null);
    tvLoadingTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
  }
}
