/*
 * Fills OrderMallFragment's four view fields from a root view and nulls them again in unbind; no
 * click listeners are attached, so there is nothing else to undo.
 */
package com.torrelio.lcloud.broker.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class OrderMallFragment_ViewBinding implements Unbinder {
    private OrderMallFragment target;

    @UiThread
    public OrderMallFragment_ViewBinding(OrderMallFragment target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of another type stops the bind with an
        // exception instead of leaving a null field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMallFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mIbBack = null;
        target.mTextView = null;
    }
}
