/*
 * Connects SubmitLoadDataActivity's fields to views in its layout and forwards clicks on four of
 * them to onViewClicked. The constructor finds each view by id and casts it to the field's type,
 * keeping the clickable ones. unbind later detaches their listeners and nulls the activity's
 * fields, and it can run only once.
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

public class SubmitLoadDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private SubmitLoadDataActivity target;

  /**
   * Only views given a click listener are kept, so unbind can remove exactly those listeners.
   */
  private View ibBackView;
  private View tvLoadingTimeView;
  private View btnCommitView;
  private View ivSubmitLoadView;

  @UiThread
  public SubmitLoadDataActivity_ViewBinding(SubmitLoadDataActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitLoadDataActivity_ViewBinding(final SubmitLoadDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // which dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are only looked up and cast, not kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout id et_goods_weight feeds the field etLoadingWeight, so renaming either side needs
    // the other updated.
    target.etLoadingWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etLoadingWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_loading_time, "field 'tvLoadingTime' and method 'onViewClicked'");
    target.tvLoadingTime = Utils.castView(view, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    tvLoadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_load, "field 'ivSubmitLoad' and method 'onViewClicked'");
    target.ivSubmitLoad = Utils.castView(view, R.id.iv_submit_load, "field 'ivSubmitLoad'", ImageView.class);
    ivSubmitLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitLoadDataActivity target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views; touching them afterwards in
    // the activity would throw NullPointerException.
    target.ibBack = null;
    target.tvTitle = null;
    target.etLoadingWeight = null;
    target.tvLoadingTime = null;
    target.btnCommit = null;
    target.ivSubmitLoad = null;

    // Listeners are removed so the views no longer call back into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvLoadingTimeView.setOnClickListener(null);
    tvLoadingTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivSubmitLoadView.setOnClickListener(null);
    ivSubmitLoadView = null;
  }
}
