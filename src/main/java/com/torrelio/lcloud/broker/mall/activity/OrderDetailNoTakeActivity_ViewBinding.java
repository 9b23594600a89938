/*
 * Connects OrderDetailNoTakeActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that on unbind. The constructor looks up each id in the source view, casts
 * the view to the field's type and stores it in the activity. The back button and the line-service
 * text also get debounced click listeners, which call returnBack and tvLineServiceClick. Those two
 * views are kept in fields so unbind can remove their listeners after it nulls every view field. A
 * second unbind throws.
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

public class OrderDetailNoTakeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it and uses that to detect a repeated call.
   */
  private OrderDetailNoTakeActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View ibBackView;

  /**
   * Kept so unbind can detach the line-service listener.
   */
  private View lineServiceView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public OrderDetailNoTakeActivity_ViewBinding(OrderDetailNoTakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailNoTakeActivity_ViewBinding(final OrderDetailNoTakeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // method. A layout without ib_back therefore stops binding at this point.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs returnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.returnBack(clicked);
      }
    });
    // Views that need no listener are looked up and cast in one step.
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
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_payment_time, "field 'mTvPayTime'", TextView.class);
    target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    // Same pattern as the back button: the field and the click handler share one view.
    view = Utils.findRequiredView(source, R.id.mall_tv_line_service, "field 'mTvLineService' and method 'tvLineServiceClick'");
    target.mTvLineService = Utils.castView(view, R.id.mall_tv_line_service, "field 'mTvLineService'", TextView.class);
    lineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvLineServiceClick();
      }
    });
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
    target.mTvLoadCode = Utils.findRequiredViewAsType(source, R.id.tv_load_code, "field 'mTvLoadCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran. Clearing the field before releasing the views makes
    // any later call fail at this check.
    OrderDetailNoTakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTvPayTime = null;
    target.mTvDistributionMethod = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreAddress = null;
    target.mTvLineService = null;
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;
    target.mTvLoadCode = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    lineServiceView.setOnClickListener(null);
    lineServiceView = null;
  }
}
