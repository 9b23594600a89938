/*
 * Connects the views of a WaybillGenerateActivity layout to the activity's fields and later
 * detaches them. The constructor looks up each view by id under a root view, checks its type and
 * stores it on the target. For six of the views it also installs a click listener that forwards to
 * target.onViewClicked(View). Those six views are kept in fields here so that unbind can remove
 * their listeners. unbind may run only once, and afterwards every bound field of the activity is
 * null.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class WaybillGenerateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private WaybillGenerateActivity target;

  /**
   * The saved views below exist only for the clickable views, because unbind must still reach them
   * to clear their listeners after it has nulled the target's own fields.
   */
  private View ibBackView;

  private View goodsTypeView;

  private View loadingTimeView;

  private View oilCarView;

  private View commitView;

  private View nameView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's view tree
   * can be found. The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public WaybillGenerateActivity_ViewBinding(WaybillGenerateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each required lookup throws if the id is missing under
   * source, and the description string names the field and method in that error. castView and
   * findRequiredViewAsType also throw if the view is not of the given class.
   */
  @UiThread
  public WaybillGenerateActivity_ViewBinding(final WaybillGenerateActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to carry the found view through the cast into the target
    // field, the saved copy and the listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until its reset, posted
    // to the main thread, has run, so a quick double tap reaches onViewClicked once. The handler
    // captures the final target, so the view holds the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step because no saved view is needed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    goodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    target.etGoodsLoss = Utils.findRequiredViewAsType(source, R.id.et_goods_loss, "field 'etGoodsLoss'", EditText.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etLinkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'etLinkphone'", EditText.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.ivDriverHeader = Utils.findRequiredViewAsType(source, R.id.iv_driver_header, "field 'ivDriverHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_loading_time, "field 'tvLoadingTime' and method 'onViewClicked'");
    target.tvLoadingTime = Utils.castView(view, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    loadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tvLoadingAddress'", TextView.class);
    // The type check follows the field's type, not the id's prefix, so the layout element at
    // tv_loading_address_info must be an EditText.
    target.etLoadingAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_loading_address_info, "field 'etLoadingAddressInfo'", EditText.class);
    target.etLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.et_loading_linkman, "field 'etLoadingLinkman'", EditText.class);
    target.etLoadingPhone = Utils.findRequiredViewAsType(source, R.id.et_loading_phone, "field 'etLoadingPhone'", EditText.class);
    target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvReceivingAddress'", TextView.class);
    target.etReceivingAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_receiving_address_info, "field 'etReceivingAddressInfo'", EditText.class);
    target.etReceivingLinkman = Utils.findRequiredViewAsType(source, R.id.et_receiving_linkman, "field 'etReceivingLinkman'", EditText.class);
    target.etReceivingLinkman1 = Utils.findRequiredViewAsType(source, R.id.et_receiving_linkman1, "field 'etReceivingLinkman1'", EditText.class);
    target.etReceivingPhone = Utils.findRequiredViewAsType(source, R.id.et_receiving_phone, "field 'etReceivingPhone'", EditText.class);
    target.etQuota = Utils.findRequiredViewAsType(source, R.id.et_quota, "field 'etQuota'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_oil_car, "field 'tvOilCar' and method 'onViewClicked'");
    target.tvOilCar = Utils.castView(view, R.id.tv_oil_car, "field 'tvOilCar'", TextView.class);
    oilCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable view, the commit button included, goes to the same onViewClicked(View), so
    // the activity must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_toPlace, "field 'tvToPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillGenerateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvGoodsType = null;
    target.etGoodsPrice = null;
    target.etGoodsLoss = null;
    target.etLinkman = null;
    target.etLinkphone = null;
    target.tvPlateNum = null;
    target.ivDriverHeader = null;
    target.tvLoadingTime = null;
    target.tvLoadingAddress = null;
    target.etLoadingAddressInfo = null;
    target.etLoadingLinkman = null;
    target.etLoadingPhone = null;
    target.tvReceivingAddress = null;
    target.etReceivingAddressInfo = null;
    target.etReceivingLinkman = null;
    target.etReceivingLinkman1 = null;
    target.etReceivingPhone = null;
    target.etQuota = null;
    target.tvOilCar = null;
    target.btnCommit = null;
    target.tvFromPlace = null;
    target.tvToPlace = null;
    target.tvName = null;
    target.tvTelNum = null;
    target.llDriverInfo = null;

    // Listeners are removed from the views themselves because the views can outlive this object's
    // references. Removing them drops the anonymous handlers and, with them, the captured
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    goodsTypeView.setOnClickListener(null);
    goodsTypeView = null;
    loadingTimeView.setOnClickListener(null);
    loadingTimeView = null;
    oilCarView.setOnClickListener(null);
    oilCarView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    nameView.setOnClickListener(null);
    nameView = null;
  }
}
