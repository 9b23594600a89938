/*
 * Binds WayBillFragment's title, tab layout, pager and search view to its fields. Debounced clicks
 * on the search view go to the fragment's no-argument onViewClicked, which opens the search
 * screen. Only the search view gets a listener, so only it is kept in tvSearchView for unbind to
 * detach.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class WayBillFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws.
     */
    private WayBillFragment target;

    private View tvSearchView;

    @UiThread
    public WayBillFragment_ViewBinding(final WayBillFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Fails at bind time with this quoted description if the layout has no tv_title_search.
        view = Utils.findRequiredView(source, R.id.tv_title_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_title_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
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
        WayBillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvSearch = null;

        // The anonymous listener captures the fragment, so detaching it drops the view's reference
        // back to the fragment.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
