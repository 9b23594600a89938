/*
 * Wires ChangePayPwdActivity's seven annotated fields to views under a root view and sends clicks
 * on ib_back, tv_getVerNum and btn_next to its onViewClicked. unbind clears them again. Every
 * lookup is required, so a layout missing any of these ids aborts binding with
 * IllegalStateException.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class ChangePayPwdActivity_ViewBinding implements Unbinder {
  private ChangePayPwdActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View ibBackView;
  private View getVerNumView;
  private View nextView;

  @UiThread
  public ChangePayPwdActivity_ViewBinding(ChangePayPwdActivity target) {
    // Searching from the decor view covers the whole window, so setContentView has to run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPwdActivity_ViewBinding(final ChangePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // If the lookup fails, this description string appears in the exception message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_newPass, "field 'etNewPass'", EditText.class);
    target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerNum, "field 'tvGetVerNum' and method 'onViewClicked'");
    target.tvGetVerNum = Utils.castView(view, R.id.tv_getVerNum, "field 'tvGetVerNum'", TextView.class);
    getVerNumView = view;
    // Each listener passes the clicked view to onViewClicked, which tells the views apart by id.
    // Debouncing lets one click through and ignores repeats until the main thread has run its
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPwdActivity target = this.target;
    // A second unbind on the same instance throws here because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etNewPass = null;
    target.etVerNum = null;
    target.tvGetVerNum = null;
    target.btnNext = null;
    target.tvNum = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    getVerNumView.setOnClickListener(null);
    getVerNumView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
