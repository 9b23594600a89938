/*
 * Binds CouponActivity's eight @BindView fields by id and routes clicks on btnToH5 to
 * onViewClicked. unbind clears those fields and removes the click listener. The button is also
 * kept in btnToH5View, so unbind can still reach it to detach the listener after the activity's
 * field is nulled.
 */
package com.torrelio.lcloud.broker.mvp2.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View btnToH5View;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewVer = Utils.findRequiredViewAsType(source, R.id.recyclerViewVer, "field 'recyclerViewVer'", RecycleViewEmpty.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    // btnToH5 is found once as a plain View for the listener, then cast to Button for the field.
    // The message names both the field and the method, so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.btnToH5, "field 'btnToH5' and method 'onViewClicked'");
    target.btnToH5 = Utils.castView(view, R.id.btnToH5, "field 'btnToH5'", Button.class);
    btnToH5View = view;
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // pass, so a fast double tap opens the share panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerViewVer = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.btnToH5 = null;
    target.llEmpty = null;
    target.smartRefreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    btnToH5View.setOnClickListener(null);
    btnToH5View = null;
  }
}
