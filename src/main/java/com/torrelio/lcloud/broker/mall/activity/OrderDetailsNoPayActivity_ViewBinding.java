/*
 * Connects the unpaid-order screen's views and three click handlers to an
 * OrderDetailsNoPayActivity, and later removes those connections. The constructor finds each
 * required view by id under a root view and stores it in the activity's matching field. For the
 * back, pay and cancel views it also attaches a debounced listener that calls the activity method
 * of the same purpose, and it keeps those views so unbind can detach the listeners. unbind may run
 * once: it clears the activity's fields and the three listeners.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderDetailsNoPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private OrderDetailsNoPayActivity target;

  /**
   * Kept only so unbind can remove the listener. viewCancelOrder and viewToPay below serve the
   * same purpose for their buttons.
   */
  private View viewBack;

  private View viewCancelOrder;

  private View viewToPay;

  @UiThread
  public OrderDetailsNoPayActivity_ViewBinding(OrderDetailsNoPayActivity target) {
    // Searches from the window's decor view, so the activity's content must already contain every
    // bound id when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsNoPayActivity_ViewBinding(final OrderDetailsNoPayActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, and the library uses it in the error
    // raised when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    viewBack = view;
    // The debounced listener lets a fast double tap reach returnBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mImgOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mImgOrderPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvPayTotal = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_total, "field 'mTvPayTotal'", TextView.class);
    target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    // Binds the bottom bar that showOrderDetail makes visible, which holds the pay and cancel
    // buttons bound next.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // The pay button is both stored in a field and wired to toPayClick, which reads the loaded
    // order detail.
    view = Utils.findRequiredView(source, R.id.mall_tv_to_pay, "field 'tvToPay' and method 'toPayClick'");
    target.tvToPay = Utils.castView(view, R.id.mall_tv_to_pay, "field 'tvToPay'", TextView.class);
    viewToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPayClick(v);
      }
    });
    // Cancel clicks go to cancelOrderClick, which shows a confirmation dialog before any request
    // is sent.
    view = Utils.findRequiredView(source, R.id.mall_tv_cancel_order, "field 'tvCancelOrder' and method 'cancelOrderClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.mall_tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOrderClick(v);
      }
    });
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsNoPayActivity target = this.target;
    // The first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity holds no views from a layout that is being torn down.
    target.mIbBack = null;
    target.mTextView = null;
    target.mImgOrderPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvOrderNum = null;
    target.mTvOrderState = null;
    target.mTvOrderCreateTime = null;
    target.mTvPayTotal = null;
    target.mTvDistributionMethod = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreAddress = null;
    target.mLlBottom = null;
    target.tvToPay = null;
    target.tvCancelOrder = null;
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;

    // The listeners captured the final target, so they are removed to stop the views from keeping
    // the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
  }
}
