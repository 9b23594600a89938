/*
 * ButterKnife binding for CitySelectView: it fills the view's three child fields from the inflated
 * layout and routes taps on the return button to onViewClicked. unbind reverses every assignment.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class CitySelectView_ViewBinding implements Unbinder {
    private CitySelectView target;
    private View returnView;

    @UiThread
    public CitySelectView_ViewBinding(CitySelectView target) {
        // The view is both target and source, because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public CitySelectView_ViewBinding(CitySelectView target, View source) {
        this.target = target;

        target.tvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_currentCity, "field 'tvCurrentCity'", TextView.class);
        // A single lookup serves both the field and the click binding; the view is kept in
        // returnView so unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        returnView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
        // climbs only one level.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CitySelectView target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrentCity = null;
        target.tvReturn = null;
        target.rvCity = null;

        returnView.setOnClickListener(null);
        returnView = null;
    }
}
