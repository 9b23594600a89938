/*
 * Binds FreightTemplateQueryActivity's list, refresh layout, empty-state views and title to the
 * layout by ID, and wires the back button to the activity's onViewClicked. Only the back button
 * gets a click listener. The list's item clicks are set up separately through the adapter. unbind
 * nulls every field, detaches that one listener, and throws if repeated.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreightTemplateQueryActivity_ViewBinding implements Unbinder {
  private FreightTemplateQueryActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the target's ibBack field is
   * nulled.
   */
  private View viewIbBack;

  @UiThread
  public FreightTemplateQueryActivity_ViewBinding(FreightTemplateQueryActivity target) {
    // Binding from the decor view reaches every ID in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightTemplateQueryActivity_ViewBinding(final FreightTemplateQueryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The back click is debounced by ButterKnife and then calls the target's no-argument
    // onViewClicked, which closes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType both finds the view and checks its type. A layout whose
    // rv_recycleView is not a RecycleViewEmpty fails here with an exception.
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightTemplateQueryActivity target = this.target;
    // Rejects a second unbind, since the listener view below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvRecycleView = null;
    target.mRefreshLayout = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
