/*
 * Binds the order-info screen's views to the fields of MallOrderInfoActivity by resource id and
 * wires its back button, then undoes both in unbind. The constructor looks up each id under the
 * source view, and Butterknife's Utils throws at once when an id is missing or the widget has the
 * wrong type. The back button is kept in its own field so that unbind can detach its listener.
 * unbind may run only once, after construction; a second call throws.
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

public class MallOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, and that null marks the
   * bindings as cleared.
   */
  private MallOrderInfoActivity target;

  /**
   * This is kept apart from target.ibBack because unbind nulls that field first but still needs
   * this reference to remove the click listener.
   */
  private View viewIbBack;

  @UiThread
  public MallOrderInfoActivity_ViewBinding(MallOrderInfoActivity target) {
    // This uses the whole window's decor view as the lookup root, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderInfoActivity_ViewBinding(final MallOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // A debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining views need no listener, so the lookup and the type check happen in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvReceiverMan = Utils.findRequiredViewAsType(source, R.id.tv_receiverMan, "field 'tvReceiverMan'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tvReceiverAddress'", TextView.class);
    target.mallIvPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'mallIvPic'", ImageView.class);
    target.mallTvName = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'mallTvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.mallTvPriceText = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'mallTvPriceText'", TextView.class);
    target.mallTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mallTvOrderNum'", TextView.class);
    target.mallTvPayMentNum = Utils.findRequiredViewAsType(source, R.id.mallTvPayMentNum, "field 'mallTvPayMentNum'", TextView.class);
    target.mallTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mallTvCreateTime, "field 'mallTvCreateTime'", TextView.class);
    target.mallTvPayTime = Utils.findRequiredViewAsType(source, R.id.mallTvPayTime, "field 'mallTvPayTime'", TextView.class);
    target.mallTvDeliverCompany = Utils.findRequiredViewAsType(source, R.id.mallTvDeliverCompany, "field 'mallTvDeliverCompany'", TextView.class);
    target.mallTvDeliverNo = Utils.findRequiredViewAsType(source, R.id.mallTvDeliverNo, "field 'mallTvDeliverNo'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderInfoActivity target = this.target;
    // A second unbind fails here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbinding; code that
    // reads them afterwards gets null.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvReceiver = null;
    target.tvReceiverMan = null;
    target.tvReceiverAddress = null;
    target.mallIvPic = null;
    target.mallTvName = null;
    target.tvPrice = null;
    target.tvBuyNumber = null;
    target.mallTvPriceText = null;
    target.mallTvOrderNum = null;
    target.mallTvPayMentNum = null;
    target.mallTvCreateTime = null;
    target.mallTvPayTime = null;
    target.mallTvDeliverCompany = null;
    target.mallTvDeliverNo = null;
    target.tvOrderState = null;

    // The listener captures target, so detaching it drops the back button's reference to the
    // activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
