/*
 * Fills PopWindowSelectInvoice's radio buttons, radio groups, text fields, layout and next button
 * from a view tree, and routes next clicks to onViewClicked; unbind reverses all of this. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set. Each lookup throws if its id is missing or the view has a different type. A
 * second unbind throws IllegalStateException.
 */
package com.torrelio.lcloud.broker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class PopWindowSelectInvoice_ViewBinding implements Unbinder {
    private PopWindowSelectInvoice target;

    /**
     * Kept so unbind can detach the next button's click listener after btnNext is nulled.
     */
    private View nextView;

    @UiThread
    public PopWindowSelectInvoice_ViewBinding(PopWindowSelectInvoice target) {
        // The decor view contains whatever setContentView installed, so lookups by id reach the
        // dialog's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopWindowSelectInvoice_ViewBinding(final PopWindowSelectInvoice target, View source) {
        this.target = target;

        View view;
        target.rbInvoice = Utils.findRequiredViewAsType(source, R.id.rbInvoice, "field 'rbInvoice'", RadioButton.class);
        target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rbPersonal, "field 'rbPersonal'", RadioButton.class);
        target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rbBusiness, "field 'rbBusiness'", RadioButton.class);
        target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'", EditText.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.etBusinessNum = Utils.findRequiredViewAsType(source, R.id.etBusinessNum, "field 'etBusinessNum'", EditText.class);
        target.rbGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rbGoodsInfo, "field 'rbGoodsInfo'", RadioButton.class);
        target.rbGoodsType = Utils.findRequiredViewAsType(source, R.id.rbGoodsType, "field 'rbGoodsType'", RadioButton.class);
        // Looked up untyped first so the same view can be cast into btnNext and also given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = view;
        // Debounced, so a double tap cannot run validation and call the listener twice before
        // dismiss takes effect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument, so the clicked view is dropped.
                target.onViewClicked();
            }
        });
        // The radio groups are required lookups too, so the layout must include rgTitle and
        // rgContext.
        target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rgTitle, "field 'rgTitle'", RadioGroup.class);
        target.rgContext = Utils.findRequiredViewAsType(source, R.id.rgContext, "field 'rgContext'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopWindowSelectInvoice target = this.target;
        // target is cleared before the fields, so a second unbind fails fast instead of nulling
        // them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbInvoice = null;
        target.rbPersonal = null;
        target.rbBusiness = null;
        target.etBusinessName = null;
        target.llBusiness = null;
        target.etBusinessNum = null;
        target.rbGoodsInfo = null;
        target.rbGoodsType = null;
        target.btnNext = null;
        target.rgTitle = null;
        target.rgContext = null;

        // nextView is the same object as btnNext; the listener is removed through this retained
        // reference because btnNext was just set to null.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
