/*
 * Connects the publish-sources fragment to its layout and routes its clicks back to it. The
 * constructor looks up each required view in the source view by id, casts it to the declared
 * widget type and stores it in the target's field. Each clickable view is also kept in a private
 * field and given a DebouncingOnClickListener that forwards the click to the fragment's
 * onViewClicked. The constructor must run before unbind, and unbind works only once: it clears the
 * target's fields, detaches every listener and drops the held views.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.sendgood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class SendGoodPublishSourcesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards; unbind uses this to
   * reject a second call.
   */
  private SendGoodPublishSourcesFragment target;

  /**
   * Keeps each clicked view so unbind can remove its listener; for the click-only rows further
   * down, these fields are the only reference this class holds.
   */
  private View viewBtnPublish;

  private View viewRlFreightTemplate;

  private View viewTvCarDrivername;

  private View viewTvFromAdRl;

  private View viewTvToAdRl;

  private View viewTvGoodsTypeRl;

  private View viewTvCarTypeLengthRl;

  private View viewCbDianhetong;

  @UiThread
  public SendGoodPublishSourcesFragment_ViewBinding(final SendGoodPublishSourcesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so one quick double tap on publish does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the publish button calls the no-argument onViewClicked; every other listener passes
        // the clicked view so one handler can switch on its id.
        target.onViewClicked();
      }
    });
    target.tvFromAd = Utils.findRequiredViewAsType(source, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
    target.tvToAd = Utils.findRequiredViewAsType(source, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.etLoss = Utils.findRequiredViewAsType(source, R.id.et_loss, "field 'etLoss'", EditText.class);
    target.etWeightT = Utils.findRequiredViewAsType(source, R.id.et_weight_t, "field 'etWeightT'", EditText.class);
    target.etWeightS = Utils.findRequiredViewAsType(source, R.id.et_weight_s, "field 'etWeightS'", EditText.class);
    target.tvCarTypeLength = Utils.findRequiredViewAsType(source, R.id.tv_car_type_length, "field 'tvCarTypeLength'", TextView.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etLinkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'etLinkphone'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // The template checkbox and, below, the same-city checkbox are bound as fields only and get no
    // click listener here.
    target.cbIsTemplate = Utils.findRequiredViewAsType(source, R.id.cb_isTemplate, "field 'cbIsTemplate'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_freightTemplate, "field 'rlFreightTemplate' and method 'onViewClicked'");
    target.rlFreightTemplate = Utils.castView(view, R.id.rl_freightTemplate, "field 'rlFreightTemplate'", RelativeLayout.class);
    viewRlFreightTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_drivername, "field 'mtv_car_drivername' and method 'onViewClicked'");
    target.mtv_car_drivername = Utils.castView(view, R.id.tv_car_drivername, "field 'mtv_car_drivername'", TextView.class);
    viewTvCarDrivername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mid_same_city_cb = Utils.findRequiredViewAsType(source, R.id.id_same_city_cb, "field 'mid_same_city_cb'", CheckBox.class);
    // Rows bound by method only: no fragment field is set, so the fragment can reach these views
    // only through the View passed to onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.tv_from_ad_rl, "method 'onViewClicked'");
    viewTvFromAdRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_ad_rl, "method 'onViewClicked'");
    viewTvToAdRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type_rl, "method 'onViewClicked'");
    viewTvGoodsTypeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type_length_rl, "method 'onViewClicked'");
    viewTvCarTypeLengthRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox click goes through the same onViewClicked(v) handler as the rows.
    view = Utils.findRequiredView(source, R.id.cb_dianhetong_cb, "method 'onViewClicked'");
    viewCbDianhetong = view;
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
    // Copies the target to a local, then nulls the field, so a repeated unbind fails fast with
    // IllegalStateException instead of touching a cleared fragment.
    SendGoodPublishSourcesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set so the fragment keeps no views once its layout is
    // gone.
    target.btnPublish = null;
    target.tvFromAd = null;
    target.tvToAd = null;
    target.tvGoodsType = null;
    target.etLoss = null;
    target.etWeightT = null;
    target.etWeightS = null;
    target.tvCarTypeLength = null;
    target.etCarNum = null;
    target.etPrice = null;
    target.etLinkman = null;
    target.etLinkphone = null;
    target.etRemarks = null;
    target.cbIsTemplate = null;
    target.rlFreightTemplate = null;
    target.mtv_car_drivername = null;
    target.mid_same_city_cb = null;

    // Each listener is removed before the view reference is dropped, because the anonymous
    // listeners hold the fragment as target.
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewRlFreightTemplate.setOnClickListener(null);
    viewRlFreightTemplate = null;
    viewTvCarDrivername.setOnClickListener(null);
    viewTvCarDrivername = null;
    viewTvFromAdRl.setOnClickListener(null);
    viewTvFromAdRl = null;
    viewTvToAdRl.setOnClickListener(null);
    viewTvToAdRl = null;
    viewTvGoodsTypeRl.setOnClickListener(null);
    viewTvGoodsTypeRl = null;
    viewTvCarTypeLengthRl.setOnClickListener(null);
    viewTvCarTypeLengthRl = null;
    viewCbDianhetong.setOnClickListener(null);
    viewCbDianhetong = null;
  }
}
