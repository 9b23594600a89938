/*
 * Connects CertificationSelectActivity's four bound fields to their views under a root view. It
 * sets click listeners on the back, individual and enterprise buttons that call onIbBackClicked,
 * onIbIndividualClicked and onEnterpriseClicked. Each lookup throws if its id is missing from the
 * layout. unbind nulls the fields, removes the three listeners and throws if it is called a second
 * time.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class CertificationSelectActivity_ViewBinding implements Unbinder {
  private CertificationSelectActivity target;

  /**
   * Only views with listeners are kept, so that unbind can detach them; tvTitle is assigned with
   * no click handler.
   */
  private View ibBackView;
  private View ibIndividualView;
  private View enterpriseView;

  @UiThread
  public CertificationSelectActivity_ViewBinding(CertificationSelectActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationSelectActivity_ViewBinding(final CertificationSelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_individual, "field 'ibIndividual' and method 'onIbIndividualClicked'");
    target.ibIndividual = Utils.castView(view, R.id.ib_individual, "field 'ibIndividual'", ImageButton.class);
    ibIndividualView = view;
    // Debouncing lets a fast double tap start AuthenticationManagerActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbIndividualClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise, "field 'enterprise' and method 'onEnterpriseClicked'");
    target.enterprise = Utils.castView(view, R.id.enterprise, "field 'enterprise'", ImageButton.class);
    enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterpriseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationSelectActivity target = this.target;
    // target is cleared on the first call, so a repeat call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.ibIndividual = null;
    target.enterprise = null;

    // The listeners are removed so the buttons no longer call into the released activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibIndividualView.setOnClickListener(null);
    ibIndividualView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
  }
}
