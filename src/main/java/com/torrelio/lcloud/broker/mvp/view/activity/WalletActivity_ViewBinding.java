/*
 * Looks up WalletActivity's views inside a source view and stores them in the activity's fields.
 * Clicks on five of those views go to target.onViewClicked through one shared debouncing listener.
 * The one-argument constructor uses the activity's decor view as the source. unbind() clears the
 * fields, detaches the listener from each clickable view and nulls target.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

/**
 * Binds WalletActivity's views and routes its five clickable views to onViewClicked. unbind() undoes both and may be
 * called only once.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View[] clickViews;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // One listener serves all five views. Because it is debouncing, rapid repeated clicks reach
    // onViewClicked only once.
    DebouncingOnClickListener clicks = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // Each lookup throws if the id is missing or the view has another type. The description string
    // names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'", ImageButton.class);
    target.tvTitleWallet = Utils.findRequiredViewAsType(source, R.id.tv_title_wallet, "field 'tvTitleWallet' and method 'onViewClicked'", TextView.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'", LinearLayout.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bankCard, "field 'llBankCard' and method 'onViewClicked'", LinearLayout.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'", Button.class);
    // clickViews keeps the clickable views so unbind can detach the listener from each one again.
    // Their order has no effect.
    clickViews = new View[]{target.ibBack, target.llIncome, target.llBankCard, target.tvRecharge, target.tvTitleWallet};
    for (View view : clickViews) {
      view.setOnClickListener(clicks);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call throws
    // here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleWallet = null;
    target.rlTitleBac = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.llIncome = null;
    target.llBankCard = null;
    target.tvRecharge = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
