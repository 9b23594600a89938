/*
 * Sets and clears the three bound text view fields of MallSingleMessageDialog. Given only the
 * dialog, it looks the views up in the decor view of the dialog's window. Each lookup fails with
 * an error naming the field if the id is absent or is not a TextView. unbind nulls the fields and
 * throws if called again, because the first call clears target.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class MallSingleMessageDialog_ViewBinding implements Unbinder {
  private MallSingleMessageDialog target;

  @UiThread
  public MallSingleMessageDialog_ViewBinding(MallSingleMessageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSingleMessageDialog_ViewBinding(MallSingleMessageDialog target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.mall_tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mall_tv_cancle, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mall_tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSingleMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
  }
}
