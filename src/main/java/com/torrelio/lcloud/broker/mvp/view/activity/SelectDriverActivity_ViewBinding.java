/*
 * Binds SelectDriverActivity's views from a layout and attaches click handlers to the back button
 * and the search text, then undoes it all in unbind. The constructor looks up each id under a root
 * view and stores the typed view in the activity's package-visible fields. It also keeps the two
 * clickable views so unbind can detach their listeners. unbind may run only once, after
 * construction.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;

public class SelectDriverActivity_ViewBinding implements Unbinder {
  private SelectDriverActivity target;

  private View viewIbBack;

  private View viewTvSearch;

  @UiThread
  public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDriverActivity_ViewBinding(final SelectDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView throws the same way if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one, so a quick double tap calls onIbBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvSearchClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchClicked();
      }
    });
    target.rvSearchDriver = Utils.findRequiredViewAsType(source, R.id.rv_searchDriver, "field 'rvSearchDriver'", RecycleViewEmpty.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDriverActivity target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvSearchDriver = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;

    // Removing the listeners drops the anonymous classes' references to the activity from views
    // that may still be alive.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
