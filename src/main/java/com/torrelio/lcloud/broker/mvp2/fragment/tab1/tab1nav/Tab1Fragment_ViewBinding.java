/*
 * Connects Tab1Fragment's bound fields to the views of an inflated layout and later clears them.
 * The constructor looks up each of the six ids in source and assigns the typed view directly to
 * the fragment's package-private field; the lookup fails if an id is missing or the view has the
 * wrong type. unbind nulls the same fields and drops the fragment reference, so a second unbind
 * throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.tab1nav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the failure message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'imageButton'", ImageButton.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.llContent = null;
    target.progressBar = null;
    target.imageButton = null;
    target.btnReset = null;
  }
}
