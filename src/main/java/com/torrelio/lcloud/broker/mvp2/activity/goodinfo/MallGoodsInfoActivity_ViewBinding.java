/*
 * Binds the activity's view fields to views looked up by id and clears them again on unbind.
 * Construction fills every field from the given root view. unbind sets all of them to null and may
 * run only once.
 */
package com.torrelio.lcloud.broker.mvp2.activity.goodinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.youth.banner.Banner;

public class MallGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MallGoodsInfoActivity target;

  @UiThread
  public MallGoodsInfoActivity_ViewBinding(MallGoodsInfoActivity target) {
    // When only the activity is given, lookups search its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsInfoActivity_ViewBinding(MallGoodsInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llGoBuy = Utils.findRequiredViewAsType(source, R.id.llGoBuy, "field 'llGoBuy'", LinearLayout.class);
    target.llGoCart = Utils.findRequiredViewAsType(source, R.id.llGoCart, "field 'llGoCart'", LinearLayout.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
    target.ivShopCarts = Utils.findRequiredViewAsType(source, R.id.ivShopCarts, "field 'ivShopCarts'", ImageView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    // Some ids and fields differ in name: progress fills progressBar, rlView fills
    // relativeLayoutView and progressView fills progressBarView.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.relativeLayoutView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'relativeLayoutView'", RelativeLayout.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressBarView'", ProgressBar.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated call throws instead of running twice.
    this.target = null;

    // Dropping every view reference lets the views be garbage collected even if the activity
    // object outlives its layout.
    target.banner = null;
    target.toolbar = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvSku = null;
    target.nestedScrollView = null;
    target.tvTitle = null;
    target.llGoBuy = null;
    target.llGoCart = null;
    target.ivTel = null;
    target.ivShopCarts = null;
    target.banner1 = null;
    target.progressBar = null;
    target.relativeLayoutView = null;
    target.progressBarView = null;
    target.btnReset = null;
    target.webView = null;
  }
}
