/*
 * Binds the recharge-payment screen's views into fields of a RechargePayActivity and sends clicks
 * on seven of them to its single onViewClicked(View) handler, which must tell them apart by view
 * id. The constructor does every lookup at once, so each listed id must exist in the inflated
 * layout with a compatible type, or ButterKnife's Utils throws. unbind reverses the work: it nulls
 * the activity's fields, detaches the seven listeners and can run only once per binding.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
  private RechargePayActivity target;

  /**
   * The seven view fields keep the clickable views only so that unbind can remove their listeners;
   * views without a click handler are written straight into the activity and need no field here.
   */
  private View viewIbBack;

  private View viewBtnPay;

  private View viewYlPay;

  private View viewZfbPay;

  private View viewWxPay;

  private View viewXsPay;

  private View viewBalance;

  @UiThread
  public RechargePayActivity_ViewBinding(RechargePayActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePayActivity_ViewBinding(final RechargePayActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView rather than findRequiredViewAsType because the raw View
    // is needed twice: once cast into the typed field, and once kept for attaching and later
    // removing the listener. The description string only shows up in the exception text when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a fast double tap reaches onViewClicked once; every clickable view here
    // shares that same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgYl = Utils.findRequiredViewAsType(source, R.id.imgYl, "field 'imgYl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llYlPay, "field 'llYlPay' and method 'onViewClicked'");
    target.llYlPay = Utils.castView(view, R.id.llYlPay, "field 'llYlPay'", LinearLayout.class);
    viewYlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgZfb = Utils.findRequiredViewAsType(source, R.id.imgZfb, "field 'imgZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llZfbPay, "field 'llZfbPay' and method 'onViewClicked'");
    target.llZfbPay = Utils.castView(view, R.id.llZfbPay, "field 'llZfbPay'", LinearLayout.class);
    viewZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.imgWx, "field 'imgWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llWxPay, "field 'llWxPay' and method 'onViewClicked'");
    target.llWxPay = Utils.castView(view, R.id.llWxPay, "field 'llWxPay'", LinearLayout.class);
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgYe = Utils.findRequiredViewAsType(source, R.id.imgYe, "field 'imgYe'", ImageView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tvYe, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llXsPay, "field 'llXsPay' and method 'onViewClicked'");
    target.llXsPay = Utils.castView(view, R.id.llXsPay, "field 'llXsPay'", LinearLayout.class);
    viewXsPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgXs = Utils.findRequiredViewAsType(source, R.id.imgXs, "field 'imgXs'", ImageView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tvCardInfo, "field 'tvCardInfo'", TextView.class);
    target.llXsIsSelect = Utils.findRequiredViewAsType(source, R.id.llXsIsSelect, "field 'llXsIsSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePayActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind call throws
    // instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the layout's views be collected even if the activity object outlives
    // them; any activity code that reads these fields after unbind sees null.
    target.ibBack = null;
    target.tvTitle = null;
    target.rlTitleBac = null;
    target.btnPay = null;
    target.imgYl = null;
    target.llYlPay = null;
    target.imgZfb = null;
    target.llZfbPay = null;
    target.imgWx = null;
    target.llWxPay = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.imgYe = null;
    target.tvPayType = null;
    target.tvYe = null;
    target.llXsPay = null;
    target.imgXs = null;
    target.tvCardInfo = null;
    target.llXsIsSelect = null;

    // Each anonymous listener holds the target captured in the constructor, so removing the
    // listeners stops a late click from calling onViewClicked on an unbound activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewYlPay.setOnClickListener(null);
    viewYlPay = null;
    viewZfbPay.setOnClickListener(null);
    viewZfbPay = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewXsPay.setOnClickListener(null);
    viewXsPay = null;
  }
}
