/*
 * Connects ChangeMobileShowActivity's four fields to views found under a root view. Clicks on
 * ib_back and btn_next go to onViewClicked through DebouncingOnClickListener, which drops rapid
 * repeat taps. Each lookup is required and checked against the expected widget class. unbind
 * clears the fields and both listeners and may be called only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class ChangeMobileShowActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind tests.
   */
  private ChangeMobileShowActivity target;

  private View viewBtnNext;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View viewIbBack;

  @UiThread
  public ChangeMobileShowActivity_ViewBinding(ChangeMobileShowActivity target) {
    // Looks views up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileShowActivity_ViewBinding(final ChangeMobileShowActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, since this id carries both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileShowActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvPhoneNum = null;
    target.btnNext = null;

    // Detaching the listeners stops them calling onViewClicked on an activity whose fields are now
    // null.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
