/*
 * Binds the city screen's picker, back button and title into a SelectCityActivity and sends
 * back-button clicks to its no-argument onViewClicked. A missing or mistyped id makes the
 * constructor throw. unbind clears the three fields and the one listener, and may run only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.CitySelectView;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View viewIbBack;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.citySelectView = Utils.findRequiredViewAsType(source, R.id.citySelectView, "field 'citySelectView'", CitySelectView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only one view is wired to this handler, so the clicked View is dropped and the
        // activity's method takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws here instead of going on
    // to the listener view that was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySelectView = null;
    target.ibBack = null;
    target.tvTitle = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
