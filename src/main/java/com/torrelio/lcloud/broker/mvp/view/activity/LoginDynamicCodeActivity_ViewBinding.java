/*
 * Looks up LoginDynamicCodeActivity's views by id under a root view and assigns them to the
 * activity's fields. Clicks on the back button, the submit button and the resend label are
 * forwarded through DebouncingOnClickListener to onViewClicked. unbind clears those fields and
 * listeners once; a second call throws IllegalStateException.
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

import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.broker.R;

public class LoginDynamicCodeActivity_ViewBinding implements Unbinder {
  private LoginDynamicCodeActivity target;

  private View viewIbBack;

  private View viewBtnNext;

  private View viewGetVer;

  @UiThread
  public LoginDynamicCodeActivity_ViewBinding(LoginDynamicCodeActivity target) {
    // Resolves views under the window's decor view, so the layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDynamicCodeActivity_ViewBinding(final LoginDynamicCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ib_back, "field 'mIvIbBack' and method 'onViewClicked'");
    target.mIvIbBack = Utils.castView(view, R.id.iv_ib_back, "field 'mIvIbBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resend label is both stored in tvGetVer and made clickable. The countdown timer and the
    // tv_getVer case in onViewClicked both use this one view.
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    viewGetVer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code widget gets no click listener. The activity attaches its change listener in
    // bindListeners, and that listener drives the submit button state.
    target.etInputVer2 = Utils.findRequiredViewAsType(source, R.id.et_input_ver2, "field 'etInputVer2'", VerificationCodeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDynamicCodeActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIbBack = null;
    target.mTvMobile = null;
    target.mBtnNext = null;
    target.tvGetVer = null;
    target.etInputVer2 = null;

    // Removes each click listener through the saved view references, since the activity's own
    // fields were cleared above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewGetVer.setOnClickListener(null);
    viewGetVer = null;
  }
}
