/*
 * Wires PublishSourcesActivity's annotated fields and click handlers to the views under a root
 * view, and undoes that wiring. The constructor finds each id with ButterKnife's Utils helpers,
 * which throw when a required view is missing or has the wrong type. Each clickable view gets a
 * DebouncingOnClickListener that forwards to onViewClicked(View), or to the no-argument
 * onViewClicked for the publish button. Those views are also kept in fields so that unbind, which
 * may run only once, can remove their listeners after clearing the activity's fields.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class PublishSourcesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PublishSourcesActivity target;

  /**
   * Clickable views are kept separately because unbind nulls the activity's own fields before it
   * removes the listeners.
   */
  private View viewIbBack;
  private View viewBtnPublish;
  private View viewTvFromAd;
  private View viewTvToAd;
  private View viewTvGoodsType;
  private View viewTvCarTypeLength;
  private View viewRlFreightTemplate;

  @UiThread
  public PublishSourcesActivity_ViewBinding(PublishSourcesActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSourcesActivity_ViewBinding(final PublishSourcesActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message when the view is missing, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener ignores a second click delivered before the first has been handled,
    // so a fast double tap does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title needs only a typed lookup; it has no click handler.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The publish button calls the no-argument onViewClicked, which runs validation and
        // publishing; the other clickable views use the overload that takes the view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_ad, "field 'tvFromAd' and method 'onViewClicked'");
    target.tvFromAd = Utils.castView(view, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
    viewTvFromAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_ad, "field 'tvToAd' and method 'onViewClicked'");
    target.tvToAd = Utils.castView(view, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
    viewTvToAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    viewTvGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Input fields are bound by id and type only; their behaviour is set up in the activity.
    target.etLoss = Utils.findRequiredViewAsType(source, R.id.et_loss, "field 'etLoss'", EditText.class);
    target.etWeightT = Utils.findRequiredViewAsType(source, R.id.et_weight_t, "field 'etWeightT'", EditText.class);
    target.etWeightS = Utils.findRequiredViewAsType(source, R.id.et_weight_s, "field 'etWeightS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_type_length, "field 'tvCarTypeLength' and method 'onViewClicked'");
    target.tvCarTypeLength = Utils.castView(view, R.id.tv_car_type_length, "field 'tvCarTypeLength'", TextView.class);
    viewTvCarTypeLength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etLinkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'etLinkphone'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSourcesActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.mIbBack = null;
    target.mTvTitle = null;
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

    // Removes each forwarding listener; those listeners hold a reference to the activity through
    // the captured target.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewTvFromAd.setOnClickListener(null);
    viewTvFromAd = null;
    viewTvToAd.setOnClickListener(null);
    viewTvToAd = null;
    viewTvGoodsType.setOnClickListener(null);
    viewTvGoodsType = null;
    viewTvCarTypeLength.setOnClickListener(null);
    viewTvCarTypeLength = null;
    viewRlFreightTemplate.setOnClickListener(null);
    viewRlFreightTemplate = null;
  }
}
