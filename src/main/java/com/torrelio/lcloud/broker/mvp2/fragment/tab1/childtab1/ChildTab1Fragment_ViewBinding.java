/*
 * Binds the first child tab's banner, area list, scroll container and refresh layout fields to
 * views in its inflated layout, and clears them again. Each lookup by resource id goes through
 * Butterknife's findRequiredViewAsType, which fails if the view is missing or has a different
 * type.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab1;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ChildTab1Fragment_ViewBinding implements Unbinder {
  private ChildTab1Fragment target;

  @UiThread
  public ChildTab1Fragment_ViewBinding(ChildTab1Fragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTab1Fragment target = this.target;
    // The target also serves as the bound flag. After the first unbind it is null, so any further
    // call throws before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.smartRefreshLayout = null;
  }
}
