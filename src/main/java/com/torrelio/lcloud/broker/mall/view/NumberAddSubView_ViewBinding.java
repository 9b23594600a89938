/*
 * Connects the two buttons and the number text of NumberAddSubView to its fields and sends button
 * taps to clickSub and clickAdd. Given only the view, it searches the view itself. Clicks pass
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps. unbind nulls the
 * fields, detaches both click listeners, and can run only once.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class NumberAddSubView_ViewBinding implements Unbinder {
  private NumberAddSubView target;

  private View subButtonView;
  private View addButtonView;

  @UiThread
  public NumberAddSubView_ViewBinding(NumberAddSubView target) {
    this(target, target);
  }

  @UiThread
  public NumberAddSubView_ViewBinding(final NumberAddSubView target, View source) {
    this.target = target;

    subButtonView = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'clickSub'");
    target.btn_sub = Utils.castView(subButtonView, R.id.btn_sub, "field 'btn_sub'", ImageButton.class);
    // The found view is kept in a field because unbind must remove this listener after the
    // target's fields are nulled.
    subButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSub(clicked);
      }
    });
    addButtonView = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'clickAdd'");
    target.btn_add = Utils.castView(addButtonView, R.id.btn_add, "field 'btn_add'", ImageButton.class);
    addButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAdd(clicked);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberAddSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sub = null;
    target.btn_add = null;
    target.tv_num = null;

    // Removing the listeners stops later taps from calling into the view through the captured
    // target.
    subButtonView.setOnClickListener(null);
    subButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
