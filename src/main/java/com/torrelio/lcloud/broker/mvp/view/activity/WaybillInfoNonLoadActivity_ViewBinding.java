/*
 * Binds the widgets of a WaybillInfoNonLoadActivity layout to that activity's fields and routes
 * clicks on five of them to its onViewClicked(View). The constructor looks up each id under a root
 * view with ButterKnife's Utils, which fails fast if an id is missing or has an unexpected widget
 * type. Unbind reverses this: it nulls every bound field, removes the five click listeners, and
 * can run only once because it clears the target first.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class WaybillInfoNonLoadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as meaning the bindings
     * were already cleared.
     */
    private WaybillInfoNonLoadActivity target;

    /**
     * The five clickable views are kept as plain View references so unbind can remove their
     * listeners without looking the ids up again, even after the target's fields are nulled.
     */
    private View backView;
    private View driverTelView;
    private View loadingTelView;
    private View receiveTelView;
    private View commitView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; the
     * activity's content view must already be set, or the first required lookup throws.
     */
    @UiThread
    public WaybillInfoNonLoadActivity_ViewBinding(WaybillInfoNonLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillInfoNonLoadActivity_ViewBinding(final WaybillInfoNonLoadActivity target, View source) {
        this.target = target;

        View view;
        // 通用导航栏
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        // castView checks that the widget is an ImageButton, so a layout that declares another
        // widget type at this id fails here.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // Keeps the raw view so unbind can detach its listener.
        backView = view;
        // The anonymous listener captures the final target, so this view keeps a reference to the
        // activity until unbind clears the listener; DebouncingOnClickListener filters out rapid
        // repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the required lookup and the type check in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleAdd = Utils.findRequiredViewAsType(source, R.id.tv_title_add, "field 'tvTitleAdd'", TextView.class);
        target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        // Bound and checked as an ImageView, whatever the field's prefix suggests.
        target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'tvDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
        target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
        // The driver phone row uses the same lookup, cast, keep and listen sequence as the back
        // button, sending its clicks to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
        target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);
        driverTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkman, "field 'tvLoadingLinkman'", TextView.class);
        target.tvLoadingLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkphone, "field 'tvLoadingLinkphone'", TextView.class);
        // The loading contact row repeats that pattern; onViewClicked tells the rows apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.ll_loadingTel, "field 'llLoadingTel' and method 'onViewClicked'");
        target.llLoadingTel = Utils.castView(view, R.id.ll_loadingTel, "field 'llLoadingTel'", LinearLayout.class);
        loadingTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
        target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
        // The receiving contact row is the fourth clickable view.
        view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
        target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
        receiveTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
        target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
        // 按钮
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillInfoNonLoadActivity target = this.target;
        // A second call finds the target already null and throws instead of silently running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so even if a later step throws, the next
        // call reports the bindings as already cleared.
        this.target = null;

        // 通用导航栏
        target.ibBack = null;
        target.tvTitle = null;
        target.tvTitleAdd = null;
        target.tvTitleSearch = null;
        target.tvStatusName = null;
        target.tvWaybillNo = null;
        target.tvOrderTime = null;
        target.tvFrom = null;
        target.tvLoadingAddress = null;
        target.tvTo = null;
        target.tvReceiveAddress = null;
        target.tvCarNum = null;
        target.tvDriverHead = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.ivDriverTel = null;
        target.llDriverTel = null;
        target.tvGoodsType = null;
        target.tvGoodsPrice = null;
        target.tvLossRate = null;
        target.tvDeliveryTime = null;
        target.tvLoadingLinkman = null;
        target.tvLoadingLinkphone = null;
        target.llLoadingTel = null;
        target.tvReceiveLinkman = null;
        target.tvReceiveLinkphone = null;
        target.llReceiveTel = null;
        target.tvPrepaidMoney = null;
        target.tvOilMoney = null;
        // 按钮
        target.btnCommit = null;

        // Removing each listener drops the listener's captured reference to the activity; the
        // listeners are independent, so the order here does not matter.
        backView.setOnClickListener(null);
        backView = null;
        loadingTelView.setOnClickListener(null);
        loadingTelView = null;
        driverTelView.setOnClickListener(null);
        driverTelView = null;
        receiveTelView.setOnClickListener(null);
        receiveTelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
