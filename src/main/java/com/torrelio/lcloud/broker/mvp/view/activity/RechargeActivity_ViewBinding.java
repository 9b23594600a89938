/*
 * Binds RechargeActivity's fields to views in its layout and sends clicks from ten views to
 * onViewClicked: back, the bill list title, the recharge button and the seven amount tiles. The
 * input box, the title text and the title background are bound without listeners. Each clickable
 * view is also held in its own field, so unbind can clear its listener after the activity's fields
 * are nulled.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

/**
 * Holds the bound activity from construction until unbind, and is null afterwards.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * One field per clickable view, kept only to remove its listener in unbind.
     */
    private View backView;
    private View titleRechargeListView;
    private View rechargeView;
    private View tv50View;
    private View tv100View;
    private View tv200View;
    private View tv300View;
    private View tv500View;
    private View tv1000View;
    private View tvOtherView;

    /**
     * Looks views up under the window's decor view, which covers the whole activity layout.
     */
    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has the wrong type, naming the field in
     * the message. A layout without, e.g., tv_300 therefore fails here rather than on first use.
     */
    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView = view;
        // All ten listeners call the same onViewClicked, which switches on the view id; debouncing
        // means a quick double tap on one view is dispatched once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The bill list title is clickable, so it is kept in titleRechargeListView like the other
        // clickable views.
        view = Utils.findRequiredView(source, R.id.tv_title_recharge_list, "field 'tvTitleRechargeList' and method 'onViewClicked'");
        target.tvTitleRechargeList = Utils.castView(view, R.id.tv_title_recharge_list, "field 'tvTitleRechargeList'", TextView.class);
        titleRechargeListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound only so setupTitleBar can set its background color; it gets no listener.
        target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
        // This listener triggers the amount check and payment start in onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
        target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each amount tile follows the same steps: find it, cast it, keep the view, add the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_50, "field 'tv50' and method 'onViewClicked'");
        target.tv50 = Utils.castView(view, R.id.tv_50, "field 'tv50'", TextView.class);
        tv50View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_100, "field 'tv100' and method 'onViewClicked'");
        target.tv100 = Utils.castView(view, R.id.tv_100, "field 'tv100'", TextView.class);
        tv100View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_200, "field 'tv200' and method 'onViewClicked'");
        target.tv200 = Utils.castView(view, R.id.tv_200, "field 'tv200'", TextView.class);
        tv200View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_300, "field 'tv300' and method 'onViewClicked'");
        target.tv300 = Utils.castView(view, R.id.tv_300, "field 'tv300'", TextView.class);
        tv300View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_500, "field 'tv500' and method 'onViewClicked'");
        target.tv500 = Utils.castView(view, R.id.tv_500, "field 'tv500'", TextView.class);
        tv500View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_1000, "field 'tv1000' and method 'onViewClicked'");
        target.tv1000 = Utils.castView(view, R.id.tv_1000, "field 'tv1000'", TextView.class);
        tv1000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Clicking this tile makes etOther visible in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
        target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
        tvOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // etOther has no listener; its text is read only when the recharge button is clicked.
        target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    }

    /**
     * Must run only once: target is cleared first, so a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the views the activity held.
        target.ibBack = null;
        target.tvTitle = null;
        target.tvTitleRechargeList = null;
        target.rlTitleBac = null;
        target.btnRecharge = null;
        target.tv50 = null;
        target.tv100 = null;
        target.tv200 = null;
        target.tv300 = null;
        target.tv500 = null;
        target.tv1000 = null;
        target.tvOther = null;
        target.etOther = null;

        // Listeners are removed through the kept views, because the activity's fields were already
        // nulled above.
        backView.setOnClickListener(null);
        backView = null;
        titleRechargeListView.setOnClickListener(null);
        titleRechargeListView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        tv50View.setOnClickListener(null);
        tv50View = null;
        tv100View.setOnClickListener(null);
        tv100View = null;
        tv200View.setOnClickListener(null);
        tv200View = null;
        tv300View.setOnClickListener(null);
        tv300View = null;
        tv500View.setOnClickListener(null);
        tv500View = null;
        tv1000View.setOnClickListener(null);
        tv1000View = null;
        tvOtherView.setOnClickListener(null);
        tvOtherView = null;
    }
}
