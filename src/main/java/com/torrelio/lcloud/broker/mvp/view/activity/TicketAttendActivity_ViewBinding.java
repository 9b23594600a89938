/*
 * Wires the eight bound views of TicketAttendActivity and its two click targets, then undoes both
 * in unbind. Each view is looked up by id in a root view and cast to the field's type. ib_back and
 * btn_next get a debouncing click listener that forwards to onViewClicked. Their views are kept so
 * that unbind can remove those listeners.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class TicketAttendActivity_ViewBinding implements Unbinder {
  private TicketAttendActivity target;

  /**
   * Held only so that unbind can detach the listeners; btn_next has no field in the activity, so
   * this is the only reference to it.
   */
  private View ibBackView;
  private View nextView;

  @UiThread
  public TicketAttendActivity_ViewBinding(TicketAttendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketAttendActivity_ViewBinding(final TicketAttendActivity target, View source) {
    this.target = target;

    View view;
    // ib_back is looked up once and serves as both the field and the click source, so both refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivIbBack' and method 'onViewClicked'");
    target.ivIbBack = Utils.castView(view, R.id.ib_back, "field 'ivIbBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mtv_mall_title = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mtv_mall_title'", TextView.class);

    target.mid_ticket_title_tv = Utils.findRequiredViewAsType(source, R.id.id_ticket_title_tv, "field 'mid_ticket_title_tv'", EditText.class);
    target.met_affairs_edit = Utils.findRequiredViewAsType(source, R.id.et_affairs_edit, "field 'met_affairs_edit'", EditText.class);
    target.met_mobile_edit = Utils.findRequiredViewAsType(source, R.id.et_mobile_edit, "field 'met_mobile_edit'", EditText.class);
    target.met_address_edit = Utils.findRequiredViewAsType(source, R.id.et_address_edit, "field 'met_address_edit'", EditText.class);
    target.met_bankname_edit = Utils.findRequiredViewAsType(source, R.id.et_bankname_edit, "field 'met_bankname_edit'", EditText.class);
    target.met_bankno_edit = Utils.findRequiredViewAsType(source, R.id.et_bankno_edit, "field 'met_bankno_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketAttendActivity target = this.target;
    // Calling unbind twice throws; target is cleared before the fields so that the second call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIbBack = null;
    target. mtv_mall_title = null;
      target.mid_ticket_title_tv = null;
      target.met_affairs_edit = null;
      target.met_mobile_edit = null;
      target.met_address_edit = null;
      target.met_bankname_edit = null;
      target.met_bankno_edit = null;


    // Removing the listeners releases the anonymous listeners' reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
