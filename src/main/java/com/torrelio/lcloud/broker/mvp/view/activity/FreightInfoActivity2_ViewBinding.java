/*
 * Binds FreightInfoActivity2's view fields to the views with matching IDs in its layout, and wires
 * the back and commit buttons to its single onViewClicked(View) handler. The constructor must run
 * after the layout is set, because it looks each ID up in the given root view. unbind reverses the
 * work: it clears every field and both click listeners, and may run only once.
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

import com.torrelio.lcloud.broker.R;

public class FreightInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a second unbind call uses that to detect it.
   */
  private FreightInfoActivity2 target;

  /**
   * The two clickable views are kept apart from the target's fields, so their listeners can still
   * be removed after the target's references are nulled.
   */
  private View viewIbBack;

  private View viewBtnCommit;

  @UiThread
  public FreightInfoActivity2_ViewBinding(FreightInfoActivity2 target) {
    // With no root given, lookups start at the window's decor view, which holds the whole content
    // set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightInfoActivity2_ViewBinding(final FreightInfoActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks the
    // ID. The description string exists only for that message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which drops a click arriving
    // before the previous one has been dispatched. Both buttons call the same onViewClicked, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsLoss = Utils.findRequiredViewAsType(source, R.id.tv_goods_loss, "field 'tvGoodsLoss'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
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
    FreightInfoActivity2 target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references after unbinding.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvKm = null;
    target.tvTime = null;
    target.tvGoodsPrice = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsLoss = null;
    target.tvCarType = null;
    target.tvCarNum = null;
    target.tvRemarks = null;
    target.tvLinkman = null;
    target.tvLinkphone = null;
    target.btnCommit = null;

    // Removing the listeners ends the views' references back to the target through the anonymous
    // listener classes.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
