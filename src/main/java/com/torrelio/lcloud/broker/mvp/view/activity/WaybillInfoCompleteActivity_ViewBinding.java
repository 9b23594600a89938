/*
 * Binds WaybillInfoCompleteActivity's view fields to views found in its layout and sends clicks on
 * six of them to the activity's onViewClicked. The constructor looks up each required view by id
 * under a source view, casts it to the field's type and stores it directly into the target's
 * fields, so those fields cannot be private. The six clickable views are also kept in this object,
 * so unbind can detach their listeners after it clears the target's fields. Binding must happen
 * after the content view exists, and unbind may run only once per binding.
 */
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

/**
 * @desc 运单完成页
 */

public class WaybillInfoCompleteActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set by the constructor and cleared by unbind,
     * which treats null here as a sign that unbinding already happened.
     */
    private WaybillInfoCompleteActivity target;

    /**
     * These hold the views that got click listeners, separately from the target's fields, so
     * unbind can still reach them to remove the listeners after it has nulled the target's
     * references.
     */
    private View viewIbBack;
    private View viewLlDriverTel;
    private View viewLlDeliveryNotePhoto;
    private View viewLlLoadingTel;
    private View viewLlReceiveTel;
    private View viewLlReceiveNotePhoto;

    @UiThread
    public WaybillInfoCompleteActivity_ViewBinding(WaybillInfoCompleteActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for every id. The target is final because the anonymous
     * click listeners below capture it.
     */
    @UiThread
    public WaybillInfoCompleteActivity_ViewBinding(final WaybillInfoCompleteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description if the id
        // is missing, so a layout without ib_back fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageButton and names the field in the
        // exception if it is not.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled on the main
        // thread, so a fast double tap calls onViewClicked once. The clicked view is passed on so
        // the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only display data use the combined find-and-cast call, because nothing here
        // needs to keep the raw view for listener removal.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'ivDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
        target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
        // The driver phone row follows the back-button pattern: it is stored in the target and
        // also kept in viewLlDriverTel so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
        target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);
        viewLlDriverTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
        target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
        target.tvDeliveryNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNotePhoto, "field 'tvDeliveryNotePhoto'", TextView.class);
        // All five clickable rows and the back button share one handler, so the activity must tell
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto' and method 'onViewClicked'");
        target.llDeliveryNotePhoto = Utils.castView(view, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto'", LinearLayout.class);
        viewLlDeliveryNotePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkman, "field 'tvLoadingLinkman'", TextView.class);
        target.tvLoadingLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkphone, "field 'tvLoadingLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_loadingTel, "field 'llLoadingTel' and method 'onViewClicked'");
        target.llLoadingTel = Utils.castView(view, R.id.ll_loadingTel, "field 'llLoadingTel'", LinearLayout.class);
        viewLlLoadingTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receiveWeight, "field 'tvReceiveWeight'", TextView.class);
        target.tvRealLossRate = Utils.findRequiredViewAsType(source, R.id.tv_realLossRate, "field 'tvRealLossRate'", TextView.class);
        target.tvReceiveNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_receiveNotePhoto, "field 'tvReceiveNotePhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto' and method 'onViewClicked'");
        target.llReceiveNotePhoto = Utils.castView(view, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto'", LinearLayout.class);
        viewLlReceiveNotePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
        target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
        target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
        viewLlReceiveTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPayableMoney = Utils.findRequiredViewAsType(source, R.id.tv_payableMoney, "field 'tvPayableMoney'", TextView.class);
        target.tvLossDeductMoney = Utils.findRequiredViewAsType(source, R.id.tv_lossDeductMoney, "field 'tvLossDeductMoney'", TextView.class);
        target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
        target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
        target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMoney, "field 'tvActualPayMoney'", TextView.class);
        // This is the last assignment. unbind nulls every field set in this constructor, so a
        // field added here needs a matching null assignment there.
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    }

    /**
     * Undoes the constructor. It nulls each view field the constructor set on the target, then
     * detaches and drops the six click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        WaybillInfoCompleteActivity target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first; the writes that follow go through the local copy.
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.tvStatusName = null;
        target.tvWaybillNo = null;
        target.tvOrderTime = null;
        target.tvFrom = null;
        target.tvLoadingAddress = null;
        target.tvTo = null;
        target.tvReceiveAddress = null;
        target.ivDriverHead = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.ivDriverTel = null;
        target.llDriverTel = null;
        target.tvGoodsType = null;
        target.tvGoodsPrice = null;
        target.tvLossRate = null;
        target.tvLoadingWeight = null;
        target.tvDeliveryNotePhoto = null;
        target.llDeliveryNotePhoto = null;
        target.tvDeliveryTime = null;
        target.tvLoadingLinkman = null;
        target.tvLoadingLinkphone = null;
        target.llLoadingTel = null;
        target.tvReceiveWeight = null;
        target.tvRealLossRate = null;
        target.tvReceiveNotePhoto = null;
        target.llReceiveNotePhoto = null;
        target.tvReceiveLinkman = null;
        target.tvReceiveLinkphone = null;
        target.llReceiveTel = null;
        target.tvPayableMoney = null;
        target.tvLossDeductMoney = null;
        target.tvPrepaidMoney = null;
        target.tvOilMoney = null;
        target.tvActualPayMoney = null;
        target.tvCarNum = null;

        // The anonymous listeners capture the activity, so removing them means these views no
        // longer hold a reference to it through this binding.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewLlDriverTel.setOnClickListener(null);
        viewLlDriverTel = null;
        viewLlDeliveryNotePhoto.setOnClickListener(null);
        viewLlDeliveryNotePhoto = null;
        viewLlLoadingTel.setOnClickListener(null);
        viewLlLoadingTel = null;
        viewLlReceiveNotePhoto.setOnClickListener(null);
        viewLlReceiveNotePhoto = null;
        viewLlReceiveTel.setOnClickListener(null);
        viewLlReceiveTel = null;
    }
}
