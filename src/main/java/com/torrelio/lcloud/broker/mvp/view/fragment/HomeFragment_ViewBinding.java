/*
 * Connects HomeFragment to the views in its layout. The constructor looks up each view by id and
 * stores it in the fragment's fields. It also gives the four shortcut entries click listeners that
 * forward to HomeFragment.onViewClicked. unbind reverses this: it clears the fields, removes the
 * listeners, and can run only once for each binding.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * <p>
 * 主页面
 */

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null is what makes a second unbind throw.
     */
    private HomeFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * own fields are cleared.
     */
    private View viewAll;
    private View viewVehicle;
    private View viewTask;
    private View viewPublish;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // One scratch variable is reused for each clickable view. The same view is assigned to the
        // field, saved for unbind, and given the listener.
        View view;
        // A view that is missing or of the wrong type raises an exception whose message includes
        // the quoted description. Binding therefore fails at once instead of leaving a null field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvCarSource = Utils.findRequiredViewAsType(source, R.id.rv_carSource, "field 'rvCarSource'", RecycleViewEmpty.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // findRequiredView and castView are separate steps here, so the uncast view can also be
        // kept for listener cleanup.
        view = Utils.findRequiredView(source, R.id.ll_vehicle, "field 'llVehicle' and method 'onViewClicked'");
        target.llVehicle = Utils.castView(view, R.id.ll_vehicle, "field 'llVehicle'", LinearLayout.class);
        viewVehicle = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not open
        // the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
        target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
        viewTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClicked'");
        target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    /**
     * Clears the fragment's view fields first, then detaches and drops the saved clickable views.
     */
    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
        target.rvCarSource = null;
        target.mRefreshLayout = null;
        target.llVehicle = null;
        target.llTask = null;
        target.llPublish = null;
        target.llAll = null;
        target.tvTitle = null;
        target.ivEmpty = null;
        target.tvEmptyMsg = null;
        target.llEmpty = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // fragment.
        viewVehicle.setOnClickListener(null);
        viewVehicle = null;
        viewTask.setOnClickListener(null);
        viewTask = null;
        viewPublish.setOnClickListener(null);
        viewPublish = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
    }
}
