/*
 * Copies four text views from an inflated settlement-list item into the view holder's fields, and
 * nulls them again on unbind. The constructor looks up each id in the item view and throws at once
 * if a view is missing or has another type. A binding can be unbound only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvTicketSettleListAdapter$NonLoadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding writes; unbind sets it to null, which marks the binding as
   * spent.
   */
  private RvTicketSettleListAdapter.NonLoadViewHolder target;

  @UiThread
  public RvTicketSettleListAdapter$NonLoadViewHolder_ViewBinding(RvTicketSettleListAdapter.NonLoadViewHolder target,
      View source) {
    this.target = target;

    target.mtv_backName = Utils.findRequiredViewAsType(source, R.id.tv_backName, "field 'mtv_backName'", TextView.class);
    target.mtv_payeeBankcardNo = Utils.findRequiredViewAsType(source, R.id.tv_payeeBankcardNo, "field 'mtv_payeeBankcardNo'", TextView.class);
    target.id_invoiceMoney_tv = Utils.findRequiredViewAsType(source, R.id.id_invoiceMoney_tv, "field 'id_invoiceMoney_tv'", TextView.class);
    target.mid_vnvoicedata_tv = Utils.findRequiredViewAsType(source, R.id.id_vnvoicedata_tv, "field 'mid_vnvoicedata_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvTicketSettleListAdapter.NonLoadViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_backName = null;
    target.mtv_payeeBankcardNo = null;
    target.id_invoiceMoney_tv = null;
    target.mid_vnvoicedata_tv = null;
  }
}
