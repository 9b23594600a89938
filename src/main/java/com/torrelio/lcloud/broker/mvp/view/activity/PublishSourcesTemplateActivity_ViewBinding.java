/*
 * Binds the activity's view fields by id from a root view, routes their clicks to its handlers and
 * undoes all of it on unbind. The constructor finds each required view, casts it to the field's
 * type and stores it on the target. The seven clickable views also get a DebouncingOnClickListener
 * and are kept in this object's own fields so unbind can detach them. Six of them call
 * onViewClicked(View), which switches on the view id, while the publish button calls the
 * no-argument overload. unbind may run once only; a second call throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class PublishSourcesTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  private PublishSourcesTemplateActivity target;

  /**
   * Clickable views are held here as well as on the target, because unbind nulls the target's
   * fields before removing listeners.
   */
  private View ibBackView;

  private View tvFromAdView;

  private View tvToAdView;

  private View tvGoodsTypeView;

  private View tvCarTypeLengthView;

  private View btnPublishView;

  private View tvTitleDeleteView;

  @UiThread
  public PublishSourcesTemplateActivity_ViewBinding(PublishSourcesTemplateActivity target) {
    // Binds against the window's decor view. Each lookup below throws if its id is absent, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSourcesTemplateActivity_ViewBinding(final PublishSourcesTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, cast for the field and then wired. The
    // description names both the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores a click arriving right after one it has just handled, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleAdd = Utils.findRequiredViewAsType(source, R.id.tv_title_add, "field 'tvTitleAdd'", TextView.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_from_ad, "field 'tvFromAd' and method 'onViewClicked'");
    target.tvFromAd = Utils.castView(view, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
    tvFromAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 is bound as a plain View, so no cast is made.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_ad, "field 'tvToAd' and method 'onViewClicked'");
    target.tvToAd = Utils.castView(view, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
    tvToAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoss = Utils.findRequiredViewAsType(source, R.id.et_loss, "field 'etLoss'", EditText.class);
    target.etWeightT = Utils.findRequiredViewAsType(source, R.id.et_weight_t, "field 'etWeightT'", EditText.class);
    target.etWeightS = Utils.findRequiredViewAsType(source, R.id.et_weight_s, "field 'etWeightS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_type_length, "field 'tvCarTypeLength' and method 'onViewClicked'");
    target.tvCarTypeLength = Utils.castView(view, R.id.tv_car_type_length, "field 'tvCarTypeLength'", TextView.class);
    tvCarTypeLengthView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishView = view;
    // The same debounce applies to publish, so a quick double tap on the button reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Publish goes to the no-argument onViewClicked, the validating publish handler, not to
        // the id switch.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    tvTitleDeleteView = view;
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
    PublishSourcesTemplateActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the binding counts as cleared even if a later
    // step fails.
    this.target = null;

    // Every bound field is nulled, so the activity holds no view references after unbind.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvTitleAdd = null;
    target.tvTitleSearch = null;
    target.image1 = null;
    target.tvFromAd = null;
    target.view1 = null;
    target.image2 = null;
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
    target.btnPublish = null;
    target.tvTitleDelete = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // at this point.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvFromAdView.setOnClickListener(null);
    tvFromAdView = null;
    tvToAdView.setOnClickListener(null);
    tvToAdView = null;
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
    tvCarTypeLengthView.setOnClickListener(null);
    tvCarTypeLengthView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    tvTitleDeleteView.setOnClickListener(null);
    tvTitleDeleteView = null;
  }
}
