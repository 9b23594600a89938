/*
 * Binds the views of a shopping-cart goods row holder: a checkbox, an image, three text views and
 * a NumberAddSubView stepper. The constructor looks up each id in the row view and stores the view
 * in the matching holder field. unbind drops the holder reference and nulls those fields, and a
 * second unbind call is refused.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.NumberAddSubView;

public class ShopCartsAdapter$VHolder_ViewBinding implements Unbinder {
  private ShopCartsAdapter.VHolder target;

  @UiThread
  public ShopCartsAdapter$VHolder_ViewBinding(ShopCartsAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated type. The row layout
    // therefore has to include the custom NumberAddSubView under its id.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.numberAddSubView = Utils.findRequiredViewAsType(source, R.id.numberAddSubView, "field 'numberAddSubView'", NumberAddSubView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartsAdapter.VHolder target = this.target;
    // A null target means the fields were already cleared, so the call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.imageView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSku = null;
    target.numberAddSubView = null;
  }
}
