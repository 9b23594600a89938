/*
 * Copies four text views and one button from an inflated invoice-list item into the view holder's
 * fields, and nulls them on unbind. Each lookup throws at once if its id is missing or the view
 * has another type, and a binding can be unbound only once.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class RvTicketmanagerListAdapter$NonLoadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder written by the constructor; unbind clears it so that a repeat call can be detected.
   */
  private RvTicketmanagerListAdapter.NonLoadViewHolder target;

  @UiThread
  public RvTicketmanagerListAdapter$NonLoadViewHolder_ViewBinding(RvTicketmanagerListAdapter.NonLoadViewHolder target,
      View source) {
    this.target = target;

    target.mtv_invoiceHeadName = Utils.findRequiredViewAsType(source, R.id.tv_invoiceHeadName, "field 'mtv_invoiceHeadName'", TextView.class);
    target.mtv_invoiceNoName = Utils.findRequiredViewAsType(source, R.id.tv_invoiceNoName, "field 'mtv_invoiceNoName'", TextView.class);
    target.id_invoiceMoney_tv = Utils.findRequiredViewAsType(source, R.id.id_invoiceMoney_tv, "field 'id_invoiceMoney_tv'", TextView.class);
    target.mid_vnvoicedata_tv = Utils.findRequiredViewAsType(source, R.id.id_vnvoicedata_tv, "field 'mid_vnvoicedata_tv'", TextView.class);
    // The button is looked up the same way as the text views, only cast to Button.
    target.btn_driverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btn_driverPhone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvTicketmanagerListAdapter.NonLoadViewHolder target = this.target;
    // Throws on a second unbind because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_invoiceHeadName = null;
    target.mtv_invoiceNoName = null;
    target.id_invoiceMoney_tv = null;
    target.mid_vnvoicedata_tv = null;
    target.btn_driverPhone = null;
  }
}
