/*
 * Connects PerfectAccountInfo to its layout for ButterKnife. The constructor finds each required
 * view under the root, casts it and stores it in the target's field. It also wires the commit
 * button to onCommitClicked through a debouncing listener. unbind clears the fields and the
 * listener and may run only once; a second call throws.
 */
package com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

/**
 * Binds the fields and click handlers of PerfectAccountInfo to views found under the given root.
 */
public class PerfectAccountInfo_ViewBinding implements Unbinder {
    private PerfectAccountInfo target;

    private View btnCommitView;

    @UiThread
    public PerfectAccountInfo_ViewBinding(PerfectAccountInfo target) {
        // An activity binds against its window's decor view, the root that holds everything
        // setContentView placed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerfectAccountInfo_ViewBinding(final PerfectAccountInfo target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type; the string
        // names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitClicked'");
        btnCommitView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap commits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PerfectAccountInfo target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etNickName = null;
        target.etPwd = null;
        target.etPwdAgain = null;

        // The button is kept in its own field so its listener, which holds target, can be removed
        // here.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
