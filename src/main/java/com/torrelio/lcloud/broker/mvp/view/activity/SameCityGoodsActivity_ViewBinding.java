package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds the goods list activity's view fields. The constructor finds each id under a source view,
 * which defaults to the window's decor view, and assigns the result to the target. Only the back
 * button gets a click handler, which is debounced and routed to onViewClicked. unbind nulls all
 * seven fields and the listener, and a second call throws.
 */
public class SameCityGoodsActivity_ViewBinding implements Unbinder {
    private SameCityGoodsActivity target;

    private View view;

    @UiThread
    public SameCityGoodsActivity_ViewBinding(SameCityGoodsActivity target) {
        // With the decor view as root, ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SameCityGoodsActivity_ViewBinding(final SameCityGoodsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not of the expected type.
        target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecycleViewEmpty.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The back button view is stored so unbind can later remove its click listener.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // The debouncing listener drops clicks that come too soon after a previous one, so one
        // quick double tap leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout is bound last, after the click wiring, and gets no listener here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SameCityGoodsActivity target = this.target;
        // Once this.target is nulled on the first call, any later unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvGoodsList = null;
        target.tvTitle = null;
        target.ivEmpty = null;
        target.tvEmptyMsg = null;
        target.llEmpty = null;
        target.ibBack = null;
        target.mRefreshLayout = null;

        // Detaching the listener drops the reference it holds to the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
