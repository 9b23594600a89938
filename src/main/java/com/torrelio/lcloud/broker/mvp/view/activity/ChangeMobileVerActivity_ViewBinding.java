/*
 * Connects ChangeMobileVerActivity's eight fields to views found under a root view. Three of them
 * (ib_back, btn_next and tv_vCode) also get a DebouncingOnClickListener that forwards to
 * onViewClicked, where the view id picks the action. Each lookup is required, so a missing id or
 * wrong widget type fails while binding. unbind nulls every field, detaches the three listeners
 * and must be called at most once.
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

public class ChangeMobileVerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard there uses this to catch a repeated call.
   */
  private ChangeMobileVerActivity target;

  private View viewBtnNext;

  private View viewIbBack;

  /**
   * tv_vCode is a TextView that also takes clicks, so it needs a stored reference for unbind like
   * the two buttons.
   */
  private View viewTvVCode;

  @UiThread
  public ChangeMobileVerActivity_ViewBinding(ChangeMobileVerActivity target) {
    // Uses the decor view as root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileVerActivity_ViewBinding(final ChangeMobileVerActivity target, View source) {
    this.target = target;

    View view;
    // For the clickable ids, one lookup both fills the field and receives the listener.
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
    target.tvOldNum = Utils.findRequiredViewAsType(source, R.id.tv_oldNum, "field 'tvOldNum'", TextView.class);
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_newNum, "field 'tvNewNum'", TextView.class);
    target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOldNum1 = Utils.findRequiredViewAsType(source, R.id.tv_oldNum1, "field 'tvOldNum1'", TextView.class);
    // Binding tv_vCode as clickable is what lets onViewClicked reach its resend branch.
    view = Utils.findRequiredView(source, R.id.tv_vCode, "field 'tvVCode' and method 'onViewClicked'");
    target.tvVCode = Utils.castView(view, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
    viewTvVCode = view;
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
    ChangeMobileVerActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvOldNum = null;
    target.tvNewNum = null;
    target.etVerNum = null;
    target.btnNext = null;
    target.tvOldNum1 = null;
    target.tvVCode = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    // Every stored view gets its listener removed before being dropped, so none keeps a reference
    // to the activity.
    viewTvVCode.setOnClickListener(null);
    viewTvVCode = null;
  }
}
