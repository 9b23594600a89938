/*
 * Binds the waybill detail screen's view fields to its layout and sends taps on six views to the
 * activity's one onViewClicked(View) handler, which tells them apart by the view it receives. The
 * constructor looks up each view by resource id in source and writes it straight into the
 * activity's fields. Lookups fail at once with an exception if a view is missing or has the wrong
 * type. The six clickable views are also kept in private fields, so unbind can detach their
 * listeners after the activity fields are nulled. unbind may run only once; a second call throws.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class WaybillInfoNonReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks bindings that were already
   * cleared.
   */
  private WaybillInfoNonReceiveActivity target;

  /**
   * Raw references to the clickable views, kept apart from the activity's fields because unbind
   * nulls those first and still has to reach these views to remove their listeners.
   */
  private View ibBackView;

  private View llReceiveTelView;

  private View llDriverTelView;

  private View llDeliveryNotePhotoView;

  private View llLoadingTelView;

  private View btnCommitView;

  @UiThread
  public WaybillInfoNonReceiveActivity_ViewBinding(WaybillInfoNonReceiveActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillInfoNonReceiveActivity_ViewBinding(final WaybillInfoNonReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string only names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws on a mismatch instead of
    // leaving a wrongly typed field.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Butter Knife's debouncing listener drops a quick repeat tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the shared handler can branch on its id; all six
        // clickable views end up here.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept privately,
    // because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleAdd = Utils.findRequiredViewAsType(source, R.id.tv_title_add, "field 'tvTitleAdd'", TextView.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    // This id is bound as an ImageView despite the field's prefix, so the activity field and the
    // layout element must both be ImageView-compatible.
    target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'tvDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
    target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
    // The driver phone row is clickable, so its view is kept in llDriverTelView as well as on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
    target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);
    llDriverTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
    target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
    target.tvDeliveryNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNotePhoto, "field 'tvDeliveryNotePhoto'", TextView.class);
    // The delivery-note photo row follows the same pattern: field, private reference, then a
    // debounced listener into onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto' and method 'onViewClicked'");
    target.llDeliveryNotePhoto = Utils.castView(view, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto'", LinearLayout.class);
    llDeliveryNotePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkman, "field 'tvLoadingLinkman'", TextView.class);
    target.tvLoadingLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkphone, "field 'tvLoadingLinkphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loadingTel, "field 'llLoadingTel' and method 'onViewClicked'");
    target.llLoadingTel = Utils.castView(view, R.id.ll_loadingTel, "field 'llLoadingTel'", LinearLayout.class);
    llLoadingTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
    target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
    target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
    llReceiveTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
    target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
    // The commit button also goes through onViewClicked, not a handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    // Copies the field before clearing it, so the rest of the method works on the local copy while
    // the guard below sees null on any later call.
    WaybillInfoNonReceiveActivity target = this.target;
    // Makes a second unbind fail loudly instead of hitting the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds views from its
    // layout once bindings are cleared.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvTitleAdd = null;
    target.tvTitleSearch = null;
    target.tvStatusName = null;
    target.tvWaybillNo = null;
    target.tvOrderTime = null;
    target.tvFrom = null;
    target.tvLoadingAddress = null;
    target.tvTo = null;
    target.tvReceiveAddress = null;
    target.tvCarNum = null;
    target.tvDriverHead = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.ivDriverTel = null;
    target.llDriverTel = null;
    target.tvGoodsType = null;
    target.tvGoodsPrice = null;
    target.tvLossRate = null;
    target.tvLoadingWeight = null;
    target.tvDeliveryNotePhoto = null;
    target.llDeliveryNotePhoto = null;
    target.tvDeliveryTime = null;
    target.tvLoadingLinkman = null;
    target.tvLoadingLinkphone = null;
    target.llLoadingTel = null;
    target.tvReceiveLinkman = null;
    target.tvReceiveLinkphone = null;
    target.llReceiveTel = null;
    target.tvPrepaidMoney = null;
    target.tvOilMoney = null;
    target.btnCommit = null;

    // Listeners are removed through the saved references, because the activity fields are null by
    // now; afterwards the views can no longer call back into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llDriverTelView.setOnClickListener(null);
    llDriverTelView = null;
    llDeliveryNotePhotoView.setOnClickListener(null);
    llDeliveryNotePhotoView = null;
    llLoadingTelView.setOnClickListener(null);
    llLoadingTelView = null;
    llReceiveTelView.setOnClickListener(null);
    llReceiveTelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
