/*
 * Connects Tab2Fragment's bound fields to the views of an inflated layout and later clears them.
 * The constructor looks up each of the six ids in source and assigns the typed view directly to
 * the fragment's package-private field; the lookup fails if an id is missing or the view has the
 * wrong type. unbind nulls the same fields and drops the fragment reference, so a second unbind
 * throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the failure message.
    target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycleViewLeft, "field 'recycleViewLeft'", RecyclerView.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycleViewRight, "field 'recycleViewRight'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.recycleViewLeft = null;
    target.recycleViewRight = null;
    target.toolbar = null;
    target.llContent = null;
    target.progressBar = null;
    target.btnReset = null;
  }
}
