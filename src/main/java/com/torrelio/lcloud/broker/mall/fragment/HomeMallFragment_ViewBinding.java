/*
 * Connects HomeMallFragment's six view fields to views inside a root view, routes taps on the back
 * button to returnBack, and reverses both in unbind. Only the back button gets a listener, so
 * viewSource is the one view whose listener unbind must detach.
 */
package com.torrelio.lcloud.broker.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HomeMallFragment_ViewBinding implements Unbinder {
    private HomeMallFragment target;

    private View viewSource;

    @UiThread
    public HomeMallFragment_ViewBinding(final HomeMallFragment target, View source) {
        this.target = target;

        View view;
        // Looked up once and used both for mIbBack and as the click source, so the field and the
        // listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
        target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        viewSource = view;
        // Debounced, so a burst of taps calls returnBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.returnBack(p0);
            }
        });
        // Required lookups: a layout missing any of these ids, or holding a view of another type,
        // fails the bind at once.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mall_banner, "field 'mBanner'", Banner.class);
        target.mRvHome = Utils.findRequiredViewAsType(source, R.id.mall_rv_home, "field 'mRvHome'", RecycleViewEmpty.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mall_rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMallFragment target = this.target;
        // A null target means unbind already ran; the guard throws rather than null the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbBack = null;
        target.mTextView = null;
        target.mBanner = null;
        target.mRvHome = null;
        target.mRlEmpty = null;
        target.mRefreshLayout = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
