/*
 * Fills AuthenticationIdCard's view fields from a root view. Taps on the back button, both card
 * images and the commit button are sent to onViewClicked, which tells them apart by id. Every
 * lookup is required, and a missing id throws with the quoted description. unbind clears the
 * fields and the four listeners and can run only once.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

/**
 * Binds the fields and click handlers of AuthenticationIdCard to views found under the given root.
 */
public class AuthenticationIdCard_ViewBinding implements Unbinder {
    private AuthenticationIdCard target;

    private View ibBackView;
    private View ivIdCardFrontView;
    private View ivIdCardBackView;
    private View btnCommitView;

    @UiThread
    public AuthenticationIdCard_ViewBinding(AuthenticationIdCard target) {
        // The root is the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationIdCard_ViewBinding(final AuthenticationIdCard target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is also kept in a private field, so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // Debounced: a tap that arrives before the main thread re-enables clicks is dropped, and
        // the others reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The field name ivFront differs from the id iv_idCard_front. The id selects the view; the
        // description string only names the field in the error message.
        view = Utils.findRequiredView(source, R.id.iv_idCard_front, "field 'ivFront' and method 'onViewClicked'");
        target.ivFront = Utils.castView(view, R.id.iv_idCard_front, "field 'ivFront'", ImageView.class);
        ivIdCardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idCard_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_idCard_back, "field 'ivBack'", ImageView.class);
        ivIdCardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        // Commit is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommitView = view;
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
        AuthenticationIdCard target = this.target;
        // target is set to null on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Six fields are cleared, then the four listener views lose their listeners, so none of
        // them keeps the activity reachable.
        target.ibBack = null;
        target.tvTitle = null;
        target.ivFront = null;
        target.ivBack = null;
        target.etName = null;
        target.etNum = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        ivIdCardFrontView.setOnClickListener(null);
        ivIdCardFrontView = null;
        ivIdCardBackView.setOnClickListener(null);
        ivIdCardBackView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
