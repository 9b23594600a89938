/*
 * Connects InputPayPwdActivity's fields to views found under a source view. It routes clicks on
 * the cancel icon, the forgot-password text and the complete button to onViewClicked. The
 * constructor looks up each view by id, casts it to the field's type and keeps the three clickable
 * views so unbind can detach their listeners. unbind then nulls every bound field and may run only
 * once per binding.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputpaypwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.CustomerKeyboard;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.PasswordEditText;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private InputPayPwdActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View ivCancelView;
  private View tvForgetPasView;
  private View btnCompleteView;

  @UiThread
  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
    // Binds against the activity's window decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPayPwdActivity_ViewBinding(final InputPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // naming the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // DebouncingOnClickListener ignores clicks that follow another in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field and the keypad get no listener here; initView attaches theirs.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPas, "field 'tvForgetPas' and method 'onViewClicked'");
    target.tvForgetPas = Utils.castView(view, R.id.tvForgetPas, "field 'tvForgetPas'", TextView.class);
    tvForgetPasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'customKeyBoard'", CustomerKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPayPwdActivity target = this.target;
    // A second unbind throws IllegalStateException rather than failing later on an already cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.passwordEditText = null;
    target.tvForgetPas = null;
    target.btnComplete = null;
    target.customKeyBoard = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvForgetPasView.setOnClickListener(null);
    tvForgetPasView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
