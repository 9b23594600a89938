/*
 * Connects GetDynamicCodeActivity to its layout: each annotated field is filled with the view of
 * the matching id, and the delete icon, next button, password-login text and agreement row get
 * listeners that call onViewClicked. The constructor has to run after the layout is set, since
 * every lookup is required and a missing id fails it. unbind clears the fields and listeners and
 * may be called only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class GetDynamicCodeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private GetDynamicCodeActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View viewIvEtDelete;

  private View viewBtnNext;

  private View viewTvPasLogin;

  private View viewTvAgreement;

  @UiThread
  public GetDynamicCodeActivity_ViewBinding(GetDynamicCodeActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDynamicCodeActivity_ViewBinding(final GetDynamicCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
    // Looked up once and then cast, because the same view fills a field and also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'mIvEtDelete' and method 'onViewClicked'");
    target.mIvEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'mIvEtDelete'", ImageView.class);
    viewIvEtDelete = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // next starts one registration check.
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
    view = Utils.findRequiredView(source, R.id.tv_pas_login, "field 'mTvPasLogin' and method 'onViewClicked'");
    target.mTvPasLogin = Utils.castView(view, R.id.tv_pas_login, "field 'mTvPasLogin'", TextView.class);
    viewTvPasLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The version label has no click handler, so a typed lookup is enough.
    target.tvVCode = Utils.findRequiredViewAsType(source, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Agreement, "field 'mtvAgreement' and method 'onViewClicked'");
    target.mtvAgreement = Utils.castView(view, R.id.tv_Agreement, "field 'mtvAgreement'", LinearLayout.class);
    viewTvAgreement = view;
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
    GetDynamicCodeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputPhone = null;
    target.mIvEtDelete = null;
    target.mBtnNext = null;
    target.mTvPasLogin = null;
    target.tvVCode = null;
    target.mtvAgreement = null;

    // Listeners are removed from the stored views so they stop calling into the activity after
    // unbind.
    viewIvEtDelete.setOnClickListener(null);
    viewIvEtDelete = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvPasLogin.setOnClickListener(null);
    viewTvPasLogin = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
