/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by id and stores it in the fragment's matching field.
 * Ten of these views are clickable: for each one the binding also keeps its own reference and
 * installs a debounced listener that passes the clicked View to the fragment's single
 * onViewClicked(View) handler. unbind reverses all of this by clearing the fragment's fields,
 * detaching the listeners and dropping the kept references, and it may run only once per binding.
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

/**
 * Holds the bound fragment plus one reference per clickable view, so unbind can remove exactly the
 * listeners this binding installed.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared, which makes a
     * second unbind throw.
     */
    private MineFragment target;

    /**
     * These ten fields exist only so unbind can reach the views that got listeners; the
     * display-only text views need no such reference.
     */
    private View ivSettingView;
    private View llMoneyView;
    private View llZxingView;
    private View llCreditView;
    private View llAuthView;
    private View llHelpView;
    private View llLoginView;
    private View llGoodsManageView;
    private View llShareView;
    private View llCouponView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, since each one is both cast into a
        // fragment field and stored here for later listener removal.
        View view;
        // findRequiredView fails with an exception quoting this description if source has no view
        // with the id, so a missing id shows up at bind time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView; the same object ends up both
        // in the fragment's field and in ivSettingView.
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        // Every clickable view forwards to the same onViewClicked(View), so the fragment must tell
        // the sources apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
        target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        llMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zxing, "field 'llZxing' and method 'onViewClicked'");
        target.llZxing = Utils.castView(view, R.id.ll_zxing, "field 'llZxing'", LinearLayout.class);
        llZxingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_credit, "field 'llCredit' and method 'onViewClicked'");
        target.llCredit = Utils.castView(view, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
        llCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onViewClicked'");
        target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
        llAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
        target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
        llHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
        target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        llLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one step and get no listener, so the binding
        // keeps no reference to them.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goodsManage, "field 'llGoodsManage' and method 'onViewClicked'");
        target.llGoodsManage = Utils.castView(view, R.id.ll_goodsManage, "field 'llGoodsManage'", LinearLayout.class);
        llGoodsManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIsAuth = Utils.findRequiredViewAsType(source, R.id.tv_isAuth, "field 'tvIsAuth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These ids use a different naming style from the ones above, but they must still exist in
        // the layout or binding fails here.
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = Utils.castView(view, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
        llCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCouponMsg = Utils.findRequiredViewAsType(source, R.id.tvCouponMsg, "field 'tvCouponMsg'", TextView.class);
        target.tvShareMsg = Utils.findRequiredViewAsType(source, R.id.tvShareMsg, "field 'tvShareMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets the field be nulled before the cleanup, so any later call
        // hits the guard below.
        MineFragment target = this.target;
        // A second unbind is treated as an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment must not touch these view fields; clearing them lets the
        // view hierarchy be released even while the fragment object stays alive.
        target.ivSetting = null;
        target.llMoney = null;
        target.llZxing = null;
        target.llCredit = null;
        target.llAuth = null;
        target.llHelp = null;
        target.llLogin = null;
        target.tvName = null;
        target.tvMobile = null;
        target.llGoodsManage = null;
        target.tvIsAuth = null;
        target.llShare = null;
        target.tvInviteCode = null;
        target.llCoupon = null;
        target.tvCouponMsg = null;
        target.tvShareMsg = null;

        // Each anonymous listener captures the target fragment, so removing the listeners breaks
        // the reference from the views back to the fragment.
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        llMoneyView.setOnClickListener(null);
        llMoneyView = null;
        llZxingView.setOnClickListener(null);
        llZxingView = null;
        llCreditView.setOnClickListener(null);
        llCreditView = null;
        llAuthView.setOnClickListener(null);
        llAuthView = null;
        llHelpView.setOnClickListener(null);
        llHelpView = null;
        llLoginView.setOnClickListener(null);
        llLoginView = null;
        llGoodsManageView.setOnClickListener(null);
        llGoodsManageView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        llCouponView.setOnClickListener(null);
        llCouponView = null;
    }
}
