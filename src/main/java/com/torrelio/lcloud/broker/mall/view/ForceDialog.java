/*
 * A dialog with a message and a single confirm button that passes the confirm tap to a listener.
 * The constructor sets the layout and binds both text views through ButterKnife, so setMessage and
 * setConfirmText work before the dialog is shown. onCreate runs when the dialog is first shown and
 * attaches the click handler. dismiss releases the binding after closing the dialog.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrelio.lcloud.broker.R;

/**
 * 只有确认按钮的强制提示对话框
 */
public class ForceDialog extends Dialog {
    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.mall_tv_msg)
    TextView mTvMsg;
    @BindView(R.id.mall_tv_confirm)
    TextView mTvConfirm;

    /**
     * Called on confirm. onClick calls it without a null check, so it must be set before the user
     * can tap the button.
     */
    private OnForceActionListener listener;

    public ForceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_force);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here rather than in the constructor, so it takes effect once the dialog is
        // first shown.
        mTvConfirm.setOnClickListener(new ConfirmClickListener());
    }

    /**
     * 设置提示信息
     */
    public ForceDialog setMessage(String message) {
        mTvMsg.setText(message);
        return this;
    }

    /**
     * 设置按钮text
     */
    public ForceDialog setConfirmText(String confirm) {
        mTvConfirm.setText(confirm);
        return this;
    }

    /**
     * 设置监听事件
     */
    public void setOnConfirmListener(OnForceActionListener listener) {
        this.listener = listener;
    }

    /**
     * The bound fields are null after this, and the binding is cleared only once.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling unbinder makes a repeated dismiss skip unbind, which throws if bindings are
            // cleared a second time.
            unbinder = null;
        }
    }

    public interface OnForceActionListener {
        void onConfirm();
    }


    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.mall_tv_confirm:
                    listener.onConfirm();
                    break;
            }
        }
    }

}
