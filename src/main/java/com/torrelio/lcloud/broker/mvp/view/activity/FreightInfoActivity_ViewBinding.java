/*
 * Binds FreightInfoActivity's view fields to its layout by ID, as the FreightInfoActivity2 binding
 * does, but with three clickable views instead of two. Back, commit and title-delete each call
 * their own no-argument handler on the target. The constructor must run after the content view
 * exists. unbind nulls every field, detaches the three click listeners, and throws if called
 * twice.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class FreightInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. It is the flag the repeat-unbind check reads.
   */
  private FreightInfoActivity target;

  /**
   * These three views are kept here only so unbind can clear their click listeners after the
   * target's own fields are nulled.
   */
  private View viewIbBack;

  private View viewBtnCommit;

  private View viewTvTitleDelete;

  @UiThread
  public FreightInfoActivity_ViewBinding(FreightInfoActivity target) {
    // Uses the activity's decor view as the root, so any ID in its content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightInfoActivity_ViewBinding(final FreightInfoActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler. It appears in the exception if
    // R.id.ib_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Back goes to onIbBackClicked rather than a shared switch. A change to that method's name or
    // signature must also be made here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsLoss = Utils.findRequiredViewAsType(source, R.id.tv_goods_loss, "field 'tvGoodsLoss'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The commit button is bound and wired the same way, but calls onBtnCommitClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCommitClicked();
      }
    });
    // tv_title_delete is a required view here, so the layout used with FreightInfoActivity must
    // contain it, or binding throws. Its clicks call the target's no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    viewTvTitleDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvKm = null;
    target.tvTime = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsLoss = null;
    target.tvGoodsPrice = null;
    target.tvCarType = null;
    target.tvCarNum = null;
    target.tvLinkman = null;
    target.tvLinkphone = null;
    target.tvRemarks = null;
    target.btnCommit = null;
    // tvTitleDelete is cleared along with the other fields, because this binding set it.
    target.tvTitleDelete = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    // All three listeners are detached, so the anonymous listener classes no longer point back at
    // the target.
    viewTvTitleDelete.setOnClickListener(null);
    viewTvTitleDelete = null;
  }
}
