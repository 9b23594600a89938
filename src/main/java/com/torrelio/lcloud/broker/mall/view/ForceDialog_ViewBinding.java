/*
 * Fills and clears the two bound text view fields of ForceDialog. Given only the dialog, it
 * searches the decor view of the dialog's window. Each lookup fails with an error naming the field
 * if the id is absent or is not a TextView. unbind nulls both fields and works only once.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class ForceDialog_ViewBinding implements Unbinder {
  private ForceDialog target;

  @UiThread
  public ForceDialog_ViewBinding(ForceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceDialog_ViewBinding(ForceDialog target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.mall_tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mall_tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
    target.mTvConfirm = null;
  }
}
