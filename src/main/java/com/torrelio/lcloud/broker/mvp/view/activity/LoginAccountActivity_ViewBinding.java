/*
 * Looks up LoginAccountActivity's views by id under a root view and stores them in the activity's
 * annotated fields. Clicks on six of those views are routed to onViewClicked through
 * DebouncingOnClickListener. Each clickable view is also kept in a private field, so unbind can
 * remove its listener after the activity's fields have been nulled. Binding happens once in the
 * constructor. unbind may then run once, and a second call throws.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  private LoginAccountActivity target;

  private View viewIbBack;

  private View viewEtDelete;

  private View viewEtEye;

  private View viewBtnNext;

  private View viewVerLogin;

  private View viewForgetPas;

  @UiThread
  public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method so that the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_ib_back, "field 'mIvIbBack' and method 'onViewClicked'");
    target.mIvIbBack = Utils.castView(view, R.id.iv_ib_back, "field 'mIvIbBack'", ImageButton.class);
    viewIbBack = view;
    // Every click listener here only forwards to onViewClicked. The activity's switch on the view
    // id decides the action, and the debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The account field gets no click listener. Its text watcher is attached later by the
    // activity's bindListeners.
    target.mEtInputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'mEtInputAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'mIvEtDelete' and method 'onViewClicked'");
    target.mIvEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'mIvEtDelete'", ImageView.class);
    viewEtDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtInputPas = Utils.findRequiredViewAsType(source, R.id.et_input_pas, "field 'mEtInputPas'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_et_eye, "field 'mIvEtEye' and method 'onViewClicked'");
    target.mIvEtEye = Utils.castView(view, R.id.iv_et_eye, "field 'mIvEtEye'", ImageView.class);
    viewEtEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ver_login, "field 'mTvVerLogin' and method 'onViewClicked'");
    target.mTvVerLogin = Utils.castView(view, R.id.tv_ver_login, "field 'mTvVerLogin'", TextView.class);
    viewVerLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pas, "field 'mTvForgetPas' and method 'onViewClicked'");
    target.mTvForgetPas = Utils.castView(view, R.id.tv_forget_pas, "field 'mTvForgetPas'", TextView.class);
    viewForgetPas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The version label is looked up last and has no listener. setupViewData writes the formatted
    // version name into it.
    target.tvVCode = Utils.findRequiredViewAsType(source, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAccountActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIbBack = null;
    target.mEtInputAccount = null;
    target.mIvEtDelete = null;
    target.mEtInputPas = null;
    target.mIvEtEye = null;
    target.mBtnNext = null;
    target.mTvVerLogin = null;
    target.mTvForgetPas = null;
    target.tvVCode = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // just set to null above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewEtDelete.setOnClickListener(null);
    viewEtDelete = null;
    viewEtEye.setOnClickListener(null);
    viewEtEye = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewVerLogin.setOnClickListener(null);
    viewVerLogin = null;
    viewForgetPas.setOnClickListener(null);
    viewForgetPas = null;
  }
}
