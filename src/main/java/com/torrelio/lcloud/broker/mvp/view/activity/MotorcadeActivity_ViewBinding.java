/*
 * Looks up MotorcadeActivity's title bar, search box, empty-state views, list and refresh layout
 * under a root view. Each lookup is required and throws with its description if the id is absent
 * or the view has the wrong class. Only the back button and the add icon get a click listener, and
 * both share one instance.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;

/**
 * Binds MotorcadeActivity's views and its back and add handlers. unbind() undoes both and may be called only once.
 */
public class MotorcadeActivity_ViewBinding implements Unbinder {
  private MotorcadeActivity target;

  private View viewIbBack;

  private View viewIvTitleAdd;

  @UiThread
  public MotorcadeActivity_ViewBinding(MotorcadeActivity target) {
    // Uses the decor view as root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotorcadeActivity_ViewBinding(final MotorcadeActivity target, View source) {
    this.target = target;

    View view;
    // One debouncing listener serves both views. onViewClicked switches on the view id, and a
    // repeat tap that arrives before clicks are re-enabled is dropped.
    DebouncingOnClickListener clicks = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept, together with viewIvTitleAdd, only so that unbind can remove the listener.
    viewIbBack = view;
    view.setOnClickListener(clicks);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_add, "field 'ivTitleAdd' and method 'onViewClicked'");
    target.ivTitleAdd = Utils.castView(view, R.id.iv_title_add, "field 'ivTitleAdd'", ImageView.class);
    viewIvTitleAdd = view;
    view.setOnClickListener(clicks);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The list must be a RecycleViewEmpty; the typed lookup throws if the view with this id has a
    // different class.
    target.rvMotorcade = Utils.findRequiredViewAsType(source, R.id.rv_motorcade, "field 'rvMotorcade'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeActivity target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.ivTitleAdd = null;
    target.etSearch = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.rvMotorcade = null;
    target.mRefreshLayout = null;

    // Both views lose the shared listener, so it no longer holds the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIvTitleAdd.setOnClickListener(null);
    viewIvTitleAdd = null;
  }
}
