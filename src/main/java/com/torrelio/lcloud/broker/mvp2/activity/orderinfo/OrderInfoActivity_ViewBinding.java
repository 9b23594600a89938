/*
 * Connects OrderInfoActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view and casts it to its field's type. It also gives
 * the six action buttons debouncing click listeners that all forward to onViewClicked, and keeps
 * references to those buttons so the listeners can be removed later. unbind nulls every field,
 * detaches those listeners and clears the target, so it may be called only once per binding.
 */
package com.torrelio.lcloud.broker.mvp2.activity.orderinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderInfoActivity target;

  /**
   * These are kept only so unbind can remove the click listeners it installed. The button fields
   * on the activity are nulled before that happens.
   */
  private View cancelClickView;
  private View deleteClickView;
  private View payClickView;
  private View tryClickView;
  private View callClickView;
  private View confirmClickView;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity activity) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType stops with an error naming the field if the id is missing from source
    // or the view is not of the given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tvAddressTel, "field 'tvAddressTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPlaceTime = Utils.findRequiredViewAsType(source, R.id.tvOrderPlaceTime, "field 'tvOrderPlaceTime'", TextView.class);
    target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tvOrderSendTime, "field 'tvOrderSendTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvOrderSendType = Utils.findRequiredViewAsType(source, R.id.tvOrderSendType, "field 'tvOrderSendType'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tvExpressNum, "field 'tvExpressNum'", TextView.class);
    // Each of the six buttons below follows the same steps: find the view, cast it into its field,
    // remember it for unbind, and attach a listener that calls onViewClicked.
    View view;
    view = Utils.findRequiredView(source, R.id.btnOrderCancel, "field 'btnOrderCancel' and method 'onViewClicked'");
    target.btnOrderCancel = Utils.castView(view, R.id.btnOrderCancel, "field 'btnOrderCancel'", Button.class);
    cancelClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives while an earlier
    // one is still being handled. A quick double tap therefore opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderDel, "field 'btnOrderDel' and method 'onViewClicked'");
    target.btnOrderDel = Utils.castView(view, R.id.btnOrderDel, "field 'btnOrderDel'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderPay, "field 'btnOrderPay' and method 'onViewClicked'");
    target.btnOrderPay = Utils.castView(view, R.id.btnOrderPay, "field 'btnOrderPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnOrderTry is wired like the others. onViewClicked's case for it does nothing.
    view = Utils.findRequiredView(source, R.id.btnOrderTry, "field 'btnOrderTry' and method 'onViewClicked'");
    target.btnOrderTry = Utils.castView(view, R.id.btnOrderTry, "field 'btnOrderTry'", Button.class);
    tryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderCall, "field 'btnOrderCall' and method 'onViewClicked'");
    target.btnOrderCall = Utils.castView(view, R.id.btnOrderCall, "field 'btnOrderCall'", Button.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderConfirm, "field 'btnOrderConfirm' and method 'onViewClicked'");
    target.btnOrderConfirm = Utils.castView(view, R.id.btnOrderConfirm, "field 'btnOrderConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.ivStoreImg, "field 'ivStoreImg'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llReset = Utils.findRequiredViewAsType(source, R.id.llReset, "field 'llReset'", LinearLayout.class);
    // btnReset is only bound as a field here. Its click listener is set by the activity in
    // initView, so unbind does not remove it.
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind fails with this exception instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the views be released together with the activity once
    // unbinding is done.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvNotice = null;
    target.tvAddressName = null;
    target.tvAddressTel = null;
    target.tvAddress = null;
    target.tvTitleName = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.tvOrderNum = null;
    target.tvOrderPlaceTime = null;
    target.tvOrderSendTime = null;
    target.tvPayType = null;
    target.tvOrderSendType = null;
    target.tvExpressNum = null;
    target.btnOrderCancel = null;
    target.btnOrderDel = null;
    target.btnOrderPay = null;
    target.btnOrderTry = null;
    target.btnOrderCall = null;
    target.btnOrderConfirm = null;
    target.ivStoreImg = null;
    target.nestedScrollView = null;
    target.llReset = null;
    target.btnReset = null;

    // Removing each listener breaks the link from the button back to the activity's onViewClicked.
    // Clearing the field means this step cannot run again.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    tryClickView.setOnClickListener(null);
    tryClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
