/*
 * Connects AccountMallFragment's view fields and click handlers to views in a root view through
 * ButterKnife's helpers, and undoes that in unbind. The constructor fills four fields and puts
 * debouncing listeners on the two rows; unbind clears both and may run only once.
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

public class AccountMallFragment_ViewBinding implements Unbinder {
    private AccountMallFragment target;

    /**
     * Kept so unbind can remove the listener set on the trading-details row; viewSource1 does the
     * same for the password row.
     */
    private View viewSource;
    private View viewSource1;

    @UiThread
    public AccountMallFragment_ViewBinding(final AccountMallFragment target, View source) {
        this.target = target;

        target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
        View view;
        // A required lookup: a layout without this id makes the bind fail at once rather than
        // leave a null field.
        view = Utils.findRequiredView(source, R.id.mall_rl_trading_details, "field 'mRlTradDetails' and method 'toTradingDetail'");
        target.mRlTradDetails = Utils.castView(view, R.id.mall_rl_trading_details, "field 'mRlTradDetails'", RelativeLayout.class);
        viewSource = view;
        // The debouncing listener ignores repeat taps that arrive before the first is handled, so
        // a quick double tap starts one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTradingDetail(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_rl_pwd_set, "field 'mRlPwdSet' and method 'toSetting'");
        target.mRlPwdSet = Utils.castView(view, R.id.mall_rl_pwd_set, "field 'mRlPwdSet'", RelativeLayout.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSetting(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountMallFragment target = this.target;
        // target doubles as the bound flag: it is nulled first, so a second unbind throws instead
        // of touching the listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbBack = null;
        target.mTextView = null;
        target.mRlTradDetails = null;
        target.mRlPwdSet = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
