/*
 * Connects the activity's annotated views and click handlers to its layout in the constructor, and
 * undoes that in unbind. Each required view is looked up under source. The three clickable views
 * are kept in their own fields so unbind can detach their listeners. The two row views share one
 * handler that receives the clicked view, and unbind throws if the binding was already cleared.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class AuthenticationManagerActivity_ViewBinding implements Unbinder {
  private AuthenticationManagerActivity target;

  private View viewIbBack;

  private View viewRlIdCard;

  private View viewRlBusiness;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public AuthenticationManagerActivity_ViewBinding(AuthenticationManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationManagerActivity_ViewBinding(final AuthenticationManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout or the view has another type.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Debounced, so a rapid double tap reaches onIbBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_idCard, "field 'mRlIdCard' and method 'onViewClicked'");
    target.mRlIdCard = Utils.castView(view, R.id.rl_idCard, "field 'mRlIdCard'", RelativeLayout.class);
    viewRlIdCard = view;
    // The clicked view is passed through so onViewClicked can tell the idCard row from the
    // business row by id. The business row below uses the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business, "field 'mRlBusiness' and method 'onViewClicked'");
    target.mRlBusiness = Utils.castView(view, R.id.rl_business, "field 'mRlBusiness'", RelativeLayout.class);
    viewRlBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIdCardState = Utils.findRequiredViewAsType(source, R.id.tv_idCardState, "field 'tvIdCardState'", TextView.class);
    target.tvBussinessState = Utils.findRequiredViewAsType(source, R.id.tv_bussinessState, "field 'tvBussinessState'", TextView.class);
    target.llIdCardImg = Utils.findRequiredViewAsType(source, R.id.ll_idCard_img, "field 'llIdCardImg'", LinearLayout.class);
    target.llBusinessImg = Utils.findRequiredViewAsType(source, R.id.ll_business_img, "field 'llBusinessImg'", LinearLayout.class);
    target.tvIdCardName = Utils.findRequiredViewAsType(source, R.id.tv_idCardName, "field 'tvIdCardName'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_idCardNum, "field 'tvIdCardNum'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_businessName, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_businessNum, "field 'tvBusinessNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationManagerActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.mRlIdCard = null;
    target.mRlBusiness = null;
    target.tvIdCardState = null;
    target.tvBussinessState = null;
    target.llIdCardImg = null;
    target.llBusinessImg = null;
    target.tvIdCardName = null;
    target.tvIdCardNum = null;
    target.tvBusinessName = null;
    target.tvBusinessNum = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference, so
    // these views no longer reach the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRlIdCard.setOnClickListener(null);
    viewRlIdCard = null;
    viewRlBusiness.setOnClickListener(null);
    viewRlBusiness = null;
  }
}
