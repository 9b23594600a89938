/*
 * Connects AddressEditActivity's seven annotated view fields by id and routes taps on the back
 * button, area label and save button to its onViewClicked. Views without a click handler are bound
 * by type only. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field on the activity and throws if it is called twice.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
    private AddressEditActivity target;

    private View ibBackView;
    private View areaCodeView;
    private View nextView;

    @UiThread
    public AddressEditActivity_ViewBinding(AddressEditActivity target) {
        // With only the activity, lookups search its window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the message names both the field and the handler that needed
        // it.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
        target.etLinkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'etLinkphone'", EditText.class);
        // The area label is clickable, so it is found, cast and stored the same way as the buttons
        // rather than bound by type alone.
        view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
        target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        areaCodeView = view;
        // All three listeners call the same onViewClicked, which tells the sources apart by view
        // id; debouncing suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The address input is bound by type only; an id that resolves to a different class fails
        // the lookup.
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressEditActivity target = this.target;
        // A null target shows the bindings are already cleared, so a repeated unbind throws
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.etLinkman = null;
        target.etLinkphone = null;
        target.tvAreaCode = null;
        target.etAddress = null;
        target.btnNext = null;

        // Listeners are detached before the stored views are dropped, so no view keeps a listener
        // referring to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        areaCodeView.setOnClickListener(null);
        areaCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
