/*
 * Binds the waybill fragment's tab strip and pager fields to the source view; unbind clears them
 * and throws IllegalStateException if it is called again.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.sendgood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

/**
 * 运送货物
 */
public class SendGoodWayBillFragment_ViewBinding implements Unbinder {
  private SendGoodWayBillFragment target;

  @UiThread
  public SendGoodWayBillFragment_ViewBinding(SendGoodWayBillFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sendgood_waybill_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sendgood_waybill_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGoodWayBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail instead of running twice.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
