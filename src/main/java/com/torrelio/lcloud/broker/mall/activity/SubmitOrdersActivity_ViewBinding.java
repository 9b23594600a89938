/*
 * Binds SubmitOrdersActivity's views with Butter Knife: the constructor looks up each of the
 * seventeen ids in the source view, casts and assigns it to the matching activity field, and wires
 * five click handlers through debouncing listeners. The five clickable views are kept in fields so
 * unbind can detach their listeners after clearing every bound field. Binding must happen after
 * the activity's layout is set, because every lookup is required.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.NumberAddSubView;

public class SubmitOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private SubmitOrdersActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;
  private View receiverAddressView;
  private View invoiceView;
  private View submitView;
  private View receiverAddressDefView;

  @UiThread
  public SubmitOrdersActivity_ViewBinding(SubmitOrdersActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrdersActivity_ViewBinding(final SubmitOrdersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'returnBack'");
    // castView checks that the found view really is an ImageButton before assigning it.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvMallTitle = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'tvMallTitle'", TextView.class);
    target.mallIvOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mallIvOrderPic'", ImageView.class);
    target.mallTvName = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'mallTvName'", TextView.class);
    target.mallTvPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_price, "field 'mallTvPrice'", TextView.class);
    target.mallNumberAddSubView = Utils.findRequiredViewAsType(source, R.id.mall_number_add_sub_view, "field 'mallNumberAddSubView'", NumberAddSubView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_receiverAddress, "field 'rlReceiverAddress' and method 'rlReceiverAddress'");
    target.rlReceiverAddress = Utils.castView(view, R.id.rl_receiverAddress, "field 'rlReceiverAddress'", RelativeLayout.class);
    receiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlReceiverAddress(v);
      }
    });
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvReceiverMan = Utils.findRequiredViewAsType(source, R.id.tv_receiverMan, "field 'tvReceiverMan'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'rlInvoice'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlInvoice(v);
      }
    });
    target.mallTvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_submit_price, "field 'mallTvSubmitPrice'", TextView.class);
    target.mallTvSubmitPrice2 = Utils.findRequiredViewAsType(source, R.id.mall_tv_submit_price2, "field 'mallTvSubmitPrice2'", TextView.class);
    // The submit button goes through the same debouncing listener, which limits duplicate order
    // submissions from fast taps.
    view = Utils.findRequiredView(source, R.id.mall_tv_submit, "field 'mallTvSubmit' and method 'submit'");
    target.mallTvSubmit = Utils.castView(view, R.id.mall_tv_submit, "field 'mallTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // The id rl_receiverAddressDef maps to the field rlAddressDef, whose name differs from the id.
    view = Utils.findRequiredView(source, R.id.rl_receiverAddressDef, "field 'rlAddressDef' and method 'rlReceiverAddressDef'");
    target.rlAddressDef = Utils.castView(view, R.id.rl_receiverAddressDef, "field 'rlAddressDef'", RelativeLayout.class);
    receiverAddressDefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlReceiverAddressDef(v);
      }
    });
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrdersActivity target = this.target;
    // A second unbind throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ibBack = null;
    target.tvMallTitle = null;
    target.mallIvOrderPic = null;
    target.mallTvName = null;
    target.mallTvPrice = null;
    target.mallNumberAddSubView = null;
    target.imageView1 = null;
    target.rlReceiverAddress = null;
    target.tvReceiver = null;
    target.tvReceiverMan = null;
    target.tvReceiverAddress = null;
    target.rlInvoice = null;
    target.mallTvSubmitPrice = null;
    target.mallTvSubmitPrice2 = null;
    target.mallTvSubmit = null;
    target.rlAddressDef = null;
    target.tvGoodsNum = null;

    // Listeners are removed so detached views can no longer call back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    receiverAddressView.setOnClickListener(null);
    receiverAddressView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    receiverAddressDefView.setOnClickListener(null);
    receiverAddressDefView = null;
  }
}
