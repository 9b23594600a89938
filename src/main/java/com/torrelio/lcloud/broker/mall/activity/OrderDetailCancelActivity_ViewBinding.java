/*
 * Binds the closed-order screen's views to the fields of OrderDetailCancelActivity. It routes
 * clicks on the back button to returnBack and clicks on the delete label to deleteOrderClick. The
 * constructor looks up each id under the source view and throws if one is missing or has the wrong
 * widget type. The two clickable views are kept in their own fields so that unbind can detach
 * their listeners after clearing the activity's fields; unbind may run only once.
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

public class OrderDetailCancelActivity_ViewBinding implements Unbinder {
  private OrderDetailCancelActivity target;

  /**
   * This is kept apart from target.mIbBack because unbind nulls that field before it removes the
   * listener.
   */
  private View viewIbBack;

  /**
   * The delete label has no field on the activity, so this is the only reference kept to it.
   */
  private View viewDeleteOrder;

  @UiThread
  public OrderDetailCancelActivity_ViewBinding(OrderDetailCancelActivity target) {
    // This uses the window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailCancelActivity_ViewBinding(final OrderDetailCancelActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when ib_back is absent.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    viewIbBack = view;
    // Debouncing ignores a click that follows another too closely, so returnBack runs once for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    // These views only display data, so the lookup and the type check happen in one call with no
    // listener.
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
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
    // Only the click handler is needed here, so no field is assigned and no cast check is made.
    view = Utils.findRequiredView(source, R.id.mall_tv_delete_order, "method 'deleteOrderClick'");
    viewDeleteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, because deleteOrderClick takes a View parameter.
        target.deleteOrderClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailCancelActivity target = this.target;
    // A second unbind fails here because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so that the activity no longer holds views after unbinding.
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
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;

    // Both listeners capture target, so detaching them removes the views' references back to the
    // activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewDeleteOrder.setOnClickListener(null);
    viewDeleteOrder = null;
  }
}
