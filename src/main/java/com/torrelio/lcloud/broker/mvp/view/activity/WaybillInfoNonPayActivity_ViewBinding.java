/*
 * Binds the views of the unpaid-waybill detail activity and wires its click handlers, then
 * releases them on unbind. The constructor looks up each view by id under a root view, assigns it
 * to the matching field of the activity and keeps its own references to the seven clickable views.
 * Each of those seven forwards clicks to the activity's single onViewClicked(View). unbind()
 * reverses this: it clears every assigned field, removes the listeners and forgets the target. It
 * must be called at most once per binding.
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

public class WaybillInfoNonPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; it is null once unbind() has run, which is
   * how a second unbind is detected.
   */
  private WaybillInfoNonPayActivity target;

  /**
   * References to the clickable views only, kept so unbind() can detach their listeners even after
   * the activity's own fields have been nulled.
   */
  private View ibBackView;
  private View llDriverTelView;
  private View llDeliveryNotePhotoView;
  private View llLoadingTelView;
  private View llReceiveNotePhotoView;
  private View llReceiveTelView;
  private View btnCommitView;

  /**
   * Takes the window's decor view as the root, so lookups search the whole activity content, not
   * just one sub-tree.
   */
  @UiThread
  public WaybillInfoNonPayActivity_ViewBinding(WaybillInfoNonPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillInfoNonPayActivity_ViewBinding(final WaybillInfoNonPayActivity target, View source) {
    // Stored before any lookup so unbind() can reach the same activity later.
    this.target = target;

    View view;
    // The description string goes into the error message if the id is absent; a required lookup
    // fails instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton and fails with the field name if it is
    // some other type.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept separately from target.ibBack because unbind() nulls that field before it removes the
    // listener.
    ibBackView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity, so a
    // double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can tell the seven sources apart by
        // view id.
        target.onViewClicked(v);
      }
    });
    // Views that are never clicked use a single combined lookup and cast, and no reference is kept
    // in this class.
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
    // Bound as ImageView despite the tv prefix, and the field type in the activity must match this
    // class argument.
    target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'tvDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
    target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
    // Same pattern as the back button: required lookup, typed cast, saved reference, then a
    // forwarding listener.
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
    // The delivery-note row is clickable, while tvDeliveryNotePhoto above is only its label and
    // has no listener.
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
    // Receive weight and real loss rate have no click handling here; only the photo and phone rows
    // below do.
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receiveWeight, "field 'tvReceiveWeight'", TextView.class);
    target.tvRealLossRate = Utils.findRequiredViewAsType(source, R.id.tv_realLossRate, "field 'tvRealLossRate'", TextView.class);
    target.tvReceiveNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_receiveNotePhoto, "field 'tvReceiveNotePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto' and method 'onViewClicked'");
    target.llReceiveNotePhoto = Utils.castView(view, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto'", LinearLayout.class);
    llReceiveNotePhotoView = view;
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
    // The five money fields are display-only, so each is bound with a single typed lookup.
    target.tvPayableMoney = Utils.findRequiredViewAsType(source, R.id.tv_payableMoney, "field 'tvPayableMoney'", TextView.class);
    target.tvLossDeductMoney = Utils.findRequiredViewAsType(source, R.id.tv_lossDeductMoney, "field 'tvLossDeductMoney'", TextView.class);
    target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
    target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
    target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMoney, "field 'tvActualPayMoney'", TextView.class);
    // The commit button is the last of the seven clickable views and uses the same forwarding
    // listener.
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
    // Copied to a local first so the field can be nulled before the activity's fields are cleared.
    WaybillInfoNonPayActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the work, so any later call hits the check above.
    this.target = null;

    // Clearing every assigned field stops the activity from holding views after unbind; each field
    // set in the constructor has a matching line here.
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
    target.tvReceiveWeight = null;
    target.tvRealLossRate = null;
    target.tvReceiveNotePhoto = null;
    target.llReceiveNotePhoto = null;
    target.tvReceiveLinkman = null;
    target.tvReceiveLinkphone = null;
    target.llReceiveTel = null;
    target.tvPayableMoney = null;
    target.tvLossDeductMoney = null;
    target.tvPrepaidMoney = null;
    target.tvOilMoney = null;
    target.tvActualPayMoney = null;
    target.btnCommit = null;

    // Each anonymous listener captures the activity, so removing it breaks the path from the view
    // back to the activity; the saved reference is then dropped too.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llDriverTelView.setOnClickListener(null);
    llDriverTelView = null;
    llDeliveryNotePhotoView.setOnClickListener(null);
    llDeliveryNotePhotoView = null;
    llLoadingTelView.setOnClickListener(null);
    llLoadingTelView = null;
    llReceiveNotePhotoView.setOnClickListener(null);
    llReceiveNotePhotoView = null;
    llReceiveTelView.setOnClickListener(null);
    llReceiveTelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
