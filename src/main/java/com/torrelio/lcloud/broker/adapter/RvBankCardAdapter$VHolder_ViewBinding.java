/*
 * Fills the five view fields of a bank-card row holder, three TextViews and two layouts, from its
 * inflated view, and clears them on unbind. unbind works once; the next call throws
 * IllegalStateException because target is already null.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvBankCardAdapter$VHolder_ViewBinding implements Unbinder {
  private RvBankCardAdapter.VHolder target;

  @UiThread
  public RvBankCardAdapter$VHolder_ViewBinding(RvBankCardAdapter.VHolder target,
      View source) {
    this.target = target;

    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tvBankCardName, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardType = Utils.findRequiredViewAsType(source, R.id.tvBankCardType, "field 'tvBankCardType'", TextView.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tvBankCardNum, "field 'tvBankCardNum'", TextView.class);
    // llBankCardBac is looked up as a LinearLayout and llItemBankCard as a RelativeLayout; a view
    // of another type at either id makes the lookup throw.
    target.llBankCardBac = Utils.findRequiredViewAsType(source, R.id.llBankCardBac, "field 'llBankCardBac'", LinearLayout.class);
    target.llItemBankCard = Utils.findRequiredViewAsType(source, R.id.llItemBankCard, "field 'llItemBankCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvBankCardAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to the row's views.
    target.tvBankCardName = null;
    target.tvBankCardType = null;
    target.tvBankCardNum = null;
    target.llBankCardBac = null;
    target.llItemBankCard = null;
  }
}
