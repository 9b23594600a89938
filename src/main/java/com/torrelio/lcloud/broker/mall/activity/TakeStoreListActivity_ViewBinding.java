/*
 * Looks up TakeStoreListActivity's back button, title text, empty-state layout and
 * RecycleViewEmpty list in a view tree. It stores them in the activity's fields and routes
 * back-button clicks to returnBack; unbind reverses all of it. Binding is one-shot: once unbound,
 * the object cannot be used again.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.RecycleViewEmpty;

/**
 * Binds TakeStoreListActivity's views and its back button.
 */
public class TakeStoreListActivity_ViewBinding implements Unbinder {
  private TakeStoreListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewIbBack;

  @UiThread
  public TakeStoreListActivity_ViewBinding(TakeStoreListActivity target) {
    // With no explicit source, the activity's decor view is searched, which holds its whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeStoreListActivity_ViewBinding(final TakeStoreListActivity target, View source) {
    this.target = target;

    // findRequiredView fails when ib_back is absent from source; the description string names the
    // field and method in that error.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a double tap does not run returnBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBack(p0);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mall_rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mRvTakeStore = Utils.findRequiredViewAsType(source, R.id.mall_rv_take_store, "field 'mRvTakeStore'", RecycleViewEmpty.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeStoreListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTextView = null;
    target.mRlEmpty = null;
    target.mRvTakeStore = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
