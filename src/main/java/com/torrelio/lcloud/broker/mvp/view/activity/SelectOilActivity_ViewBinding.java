/*
 * Binds SelectOilActivity's seven views and attaches debounced click listeners to back, commit and
 * add. Back calls onIbBackClicked, and the other two share onViewClicked(View), which branches on
 * the view id. The three clickable views are kept in fields so unbind can remove their listeners
 * after clearing the activity's fields, and unbind may run only once per binding.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class SelectOilActivity_ViewBinding implements Unbinder {
  private SelectOilActivity target;

  private View viewIbBack;

  private View viewBtnCommit;

  private View viewTvAdd;

  @UiThread
  public SelectOilActivity_ViewBinding(SelectOilActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOilActivity_ViewBinding(final SelectOilActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes these lookups throw IllegalStateException
    // carrying the description string.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOilNum = Utils.findRequiredViewAsType(source, R.id.et_oilNum, "field 'etOilNum'", EditText.class);
    target.etOilPrice = Utils.findRequiredViewAsType(source, R.id.et_oilPrice, "field 'etOilPrice'", EditText.class);
    target.rvSelectOil = Utils.findRequiredViewAsType(source, R.id.rv_selectOil, "field 'rvSelectOil'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // The clicked view is forwarded so onViewClicked can tell commit from add by id. Debouncing
    // ignores a second tap until the main thread has processed the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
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
    SelectOilActivity target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etOilNum = null;
    target.etOilPrice = null;
    target.rvSelectOil = null;
    target.btnCommit = null;
    target.tvAdd = null;

    // Detaching the listeners lets the views stop holding the activity through the anonymous
    // classes.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
