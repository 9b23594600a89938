/*
 * Binds FeedBackActivity's six view fields under a root view and forwards clicks on ib_back and
 * btn_commit to onViewClicked, which tells them apart by id. unbind reverses the binding and can
 * run only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Only the two clickable views are remembered, because only they need their listeners removed on
   * unbind.
   */
  private View ibBackView;
  private View commitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is the window's root, so the content layout must be set before this binder is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType finds and casts in one step. A missing id or a view of the wrong type
    // raises IllegalStateException.
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.tvMaxSize = Utils.findRequiredViewAsType(source, R.id.tv_maxSize, "field 'tvMaxSize'", TextView.class);
    target.feedbackFra = Utils.findRequiredViewAsType(source, R.id.feedback_fra, "field 'feedbackFra'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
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
    FeedBackActivity target = this.target;
    // A repeated unbind throws here; nulling target on the next line is what makes this check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etQuestion = null;
    target.tvMaxSize = null;
    target.feedbackFra = null;
    target.btnCommit = null;

    // Removing the listeners releases the anonymous objects that capture the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
