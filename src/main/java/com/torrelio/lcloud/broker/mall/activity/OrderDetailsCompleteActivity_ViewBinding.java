/*
 * Connects the completed-order detail screen's views and click handlers to an
 * OrderDetailsCompleteActivity, and later removes those connections. The constructor finds each
 * required view by id under a root view and stores it in the activity's field. For four clickable
 * views it also attaches a debounced listener that forwards the click to an activity method. It
 * keeps those four views in its own fields so unbind can detach their listeners. unbind may run
 * once: it clears the activity's view fields and the listeners, so the views stop pointing back at
 * the activity.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderDetailsCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderDetailsCompleteActivity target;

  /**
   * Kept only so unbind can remove the back button's listener. The three View fields below serve
   * the same purpose for their own clickable views.
   */
  private View viewBack;

  private View viewDeleteOrder;

  private View viewToGoodsDetail;

  private View viewCompleteBuy;

  @UiThread
  public OrderDetailsCompleteActivity_ViewBinding(OrderDetailsCompleteActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsCompleteActivity_ViewBinding(final OrderDetailsCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this id. The library
    // uses it in the error it raises when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    // castView checks that the found view really is an ImageButton, so a widget-type change in the
    // layout fails here at bind time instead of at first use.
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    viewBack = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so a fast
    // double tap calls returnBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    // Views that only display data are found and type-checked in a single call, with no listener
    // attached.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mImgOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mImgOrderPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvPayTotal = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_total, "field 'mTvPayTotal'", TextView.class);
    target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_payment_time, "field 'mTvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_tv_delete_order, "field 'mTvDeleteOrder' and method 'deleteOrderClick'");
    target.mTvDeleteOrder = Utils.castView(view, R.id.mall_tv_delete_order, "field 'mTvDeleteOrder'", TextView.class);
    viewDeleteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteOrderClick(v);
      }
    });
    // The id here differs from the activity field's name. The lookup depends only on the id, so a
    // layout rename has to change this id.
    view = Utils.findRequiredView(source, R.id.mall_tv_complete_after, "field 'mTvToGoodsDetail' and method 'toGoodsDetailClick'");
    target.mTvToGoodsDetail = Utils.castView(view, R.id.mall_tv_complete_after, "field 'mTvToGoodsDetail'", TextView.class);
    viewToGoodsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGoodsDetailClick(v);
      }
    });
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
    target.mTvLoadCode = Utils.findRequiredViewAsType(source, R.id.tv_load_code, "field 'mTvLoadCode'", TextView.class);
    // The activity has no field for this view. It is looked up only to attach the tvCompleteBuy
    // handler, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.mall_tv_complete_buy, "method 'tvCompleteBuy'");
    viewCompleteBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCompleteBuy(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsCompleteActivity target = this.target;
    // The first call clears target, so any later call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Setting the fields to null drops the activity's references to views from a layout that is
    // going away.
    target.mIbBack = null;
    target.mTextView = null;
    target.mImgOrderPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvOrderNum = null;
    target.mTvOrderState = null;
    target.mTvOrderCreateTime = null;
    target.mTvPayWay = null;
    target.mTvPayTotal = null;
    target.mTvDistributionMethod = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreAddress = null;
    target.mTvPayTime = null;
    target.mTvDeleteOrder = null;
    target.mTvToGoodsDetail = null;
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;
    target.mTvLoadCode = null;

    // Each listener captured the final target parameter, so it is removed so that the views no
    // longer keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDeleteOrder.setOnClickListener(null);
    viewDeleteOrder = null;
    viewToGoodsDetail.setOnClickListener(null);
    viewToGoodsDetail = null;
    viewCompleteBuy.setOnClickListener(null);
    viewCompleteBuy = null;
  }
}
