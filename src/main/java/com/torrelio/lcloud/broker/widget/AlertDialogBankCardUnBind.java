/*
 * Confirmation dialog for unbinding a bank card, styled with CommonBottomDialogStyle unless
 * another theme is given. The constructor inflates view_pop_unbind and binds tvCancel and tvUnBind
 * with ButterKnife. showWithCardNo shows the dialog and puts the card number into the unbind
 * label. Tapping that label calls the UnBindListener, if one is set.
 */
package com.torrelio.lcloud.broker.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;

public class AlertDialogBankCardUnBind extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvUnBind)
    TextView tvUnBind;

    public UnBindListener listener;

    public void setOnUnBindListener(UnBindListener listener) {
        this.listener = listener;
    }

    private Context context;

    public AlertDialogBankCardUnBind(@NonNull Context context) {
        // Delegates to the two-argument constructor so every instance inflates and binds its
        // content the same way.
        this(context, R.style.CommonBottomDialogStyle);
    }

    public AlertDialogBankCardUnBind(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initContentView();
    }

    private void initContentView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_pop_unbind, null,
                false);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }

    public void showWithCardNo(String cardNo) {
        show();
        // The views already exist from inflation in the constructor, so setting the text after
        // show() works; for example cardNo "1234" gives "解除绑定（1234)".
        tvUnBind.setText(String.format("解除绑定（%s)", cardNo));
    }

    @OnClick({R.id.tvCancel, R.id.tvUnBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                this.cancel();
                break;
            // This branch does not close the dialog itself, and with no listener set the tap does
            // nothing.
            case R.id.tvUnBind:
                if (listener != null) {
                    listener.onUnBind();
                }
                break;
        }
    }

    public interface UnBindListener {
        void onUnBind();
    }
}
