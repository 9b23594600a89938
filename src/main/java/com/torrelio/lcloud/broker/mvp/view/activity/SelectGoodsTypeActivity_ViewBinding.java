/*
 * Binds SelectGoodsTypeActivity's six views and routes back, cancel and commit clicks to the
 * activity's single onViewClicked(View), which tells them apart by view id. The three clickable
 * views are kept in fields so unbind can detach their listeners after nulling the activity's
 * fields. unbind may run only once per binding.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.GoodsTypeView;

public class SelectGoodsTypeActivity_ViewBinding implements Unbinder {
  private SelectGoodsTypeActivity target;

  private View viewIbBack;

  private View viewTvCancel;

  private View viewTvCommit;

  @UiThread
  public SelectGoodsTypeActivity_ViewBinding(SelectGoodsTypeActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsTypeActivity_ViewBinding(final SelectGoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with this description if the id is
    // missing or the view is not a GoodsTypeView.
    target.goodsTypeView = Utils.findRequiredViewAsType(source, R.id.goodsTypeView, "field 'goodsTypeView'", GoodsTypeView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Passing v lets onViewClicked switch on its id. The debouncing base ignores repeat clicks
    // until the main thread has handled the current one, so a quick double tap delivers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.etOther, "field 'etOther'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsTypeActivity target = this.target;
    // Because target is nulled just below, a second unbind throws here rather than touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTypeView = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.etOther = null;

    // Clearing each listener drops the views' references back to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
