/*
 * Binds the fragment's annotated view fields from a root view and routes clicks on four views to
 * its onViewClicked, and unbind undoes all of it. Clicks pass through Butter Knife's
 * DebouncingOnClickListener, which drops rapid repeated clicks. unbind may run only once per
 * binding; a second call throws.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SendGoodsManagerFragment_ViewBinding implements Unbinder {
    private SendGoodsManagerFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View llFromPlaceClick;
    private View llToPlaceClick;
    private View llFilterClick;
    private View sameCityClick;

    @UiThread
    public SendGoodsManagerFragment_ViewBinding(SendGoodsManagerFragment target,
                                                View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or of another type, and the quoted
        // description names the field in that error.
        target.mRvGoodsList = Utils
                .findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecycleViewEmpty.class);
        target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
        target.ivFromPlace = Utils.findRequiredViewAsType(source, R.id.iv_from_place, "field 'ivFromPlace'", ImageView.class);
        View view;
        // The clickable container is looked up once, then cast into its field and given the click
        // listener, so a single view serves both.
        view = Utils.findRequiredView(source, R.id.ll_from_place, "field 'llFromPlace' and method 'onViewClicked'");
        target.llFromPlace = Utils.castView(view, R.id.ll_from_place, "field 'llFromPlace'", LinearLayout.class);
        llFromPlaceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
        target.ivToPlace = Utils.findRequiredViewAsType(source, R.id.iv_to_place, "field 'ivToPlace'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_to_place, "field 'llToPlace' and method 'onViewClicked'");
        target.llToPlace = Utils.castView(view, R.id.ll_to_place, "field 'llToPlace'", LinearLayout.class);
        llToPlaceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);

        // This text view has no field; it is looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.id_same_city_tv, "method 'onViewClicked'");
        sameCityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        SendGoodsManagerFragment target = this.target;
        // A binding whose target was already cleared has been unbound, so a repeat call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields leaves the fragment holding no views once its view is gone.
        target.mRvGoodsList = null;
        target.tvFromPlace = null;
        target.ivFromPlace = null;
        target.llFromPlace = null;
        target.tvToPlace = null;
        target.ivToPlace = null;
        target.llToPlace = null;
        target.tvFilter = null;
        target.ivFilter = null;
        target.llFilter = null;
        target.ivEmpty = null;
        target.tvEmptyMsg = null;
        target.llEmpty = null;
        target.mRefreshLayout = null;

        // Detaching the listeners stops the views from keeping references to the fragment through
        // this binding.
        llFromPlaceClick.setOnClickListener(null);
        llFromPlaceClick = null;
        llToPlaceClick.setOnClickListener(null);
        llToPlaceClick = null;
        llFilterClick.setOnClickListener(null);
        llFilterClick = null;
        sameCityClick.setOnClickListener(null);
        sameCityClick = null;
    }
}
