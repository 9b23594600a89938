/*
 * Binds MainActivity's view fields to their layout ids and routes clicks on img_center to
 * onViewClicked. unbind clears the fields and the listener again.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgCenterView;

  @UiThread public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbGoodsManager = Utils.findRequiredViewAsType(source, R.id.rb_goods_manager, "field 'mRbGoodsManager'", RadioButton.class);
    target.mRbWaybill = Utils.findRequiredViewAsType(source, R.id.rb_waybill, "field 'mRbWaybill'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.img_center, "field 'imgCenter' and method 'onViewClicked'");
    target.imgCenter = Utils.castView(view, R.id.img_center, "field 'imgCenter'", ImageView.class);
    imgCenterView = view;
    // The debouncing listener ignores a click that follows another before the main thread runs its
    // next posted task, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target is nulled on the first. Nulling the fields drops this
    // binding's references to the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlMain = null;
    target.mRbHome = null;
    target.mRbGoodsManager = null;
    target.mRbWaybill = null;
    target.mRbMine = null;
    target.mRgMain = null;
    target.imgCenter = null;

    imgCenterView.setOnClickListener(null);
    imgCenterView = null;
  }
}
