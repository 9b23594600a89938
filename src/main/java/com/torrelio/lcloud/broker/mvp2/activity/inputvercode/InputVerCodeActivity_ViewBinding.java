/*
 * Connects InputVerCodeActivity's fields to views found under a source view. It routes clicks on
 * the back button, the resend text and the next button to onViewClicked. The constructor looks up
 * and casts each view by id and keeps the three clickable ones so unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputvercode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.broker.R;

public class InputVerCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null so a repeated unbind can be detected.
   */
  private InputVerCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View ibBackView;
  private View tvGetVerView;
  private View btnNextView;

  @UiThread
  public InputVerCodeActivity_ViewBinding(InputVerCodeActivity target) {
    // Uses the window decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputVerCodeActivity_ViewBinding(final InputVerCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores clicks that follow another in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // These two fields get no click listener; initView attaches the text watcher to etInputVer2.
    target.etInputVer2 = Utils.findRequiredViewAsType(source, R.id.et_input_ver2, "field 'etInputVer2'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    tvGetVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputVerCodeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of failing on a view that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvMobile = null;
    target.etInputVer2 = null;
    target.tvGetVer = null;
    target.btnNext = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvGetVerView.setOnClickListener(null);
    tvGetVerView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
