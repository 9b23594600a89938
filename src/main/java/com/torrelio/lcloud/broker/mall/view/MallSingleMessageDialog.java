/*
 * A message dialog with cancel and confirm buttons that reports the tapped button to one listener.
 * Either constructor sets the layout and binds the three text views. setMessage and setButtonTexts
 * bind again if dismiss has released the binding, so the dialog can be filled again after closing.
 * onCreate attaches the same kind of click handler to both buttons, and the handler tells them
 * apart by view id.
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

public class MallSingleMessageDialog extends Dialog {
    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.mall_tv_msg)
    TextView mTvMsg;
    @BindView(R.id.mall_tv_cancle)
    TextView mTvCancel;
    @BindView(R.id.mall_tv_confirm)
    TextView mTvConfirm;

    /**
     * Receives both button callbacks. The click handler calls it without a null check, so it must
     * be set before the dialog is shown.
     */
    private OnDialogActionListener listener;

    /**
     * The layout is set and the views are bound here with the default theme.
     */
    public MallSingleMessageDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.mall_dialog_single);
        unbinder = ButterKnife.bind(this);
    }

    public MallSingleMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.mall_dialog_single);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvCancel.setOnClickListener(new ButtonClickListener());
        mTvConfirm.setOnClickListener(new ButtonClickListener());

    }

    /**
     * Restores the view fields after dismiss has nulled them. While unbinder is non-null the
     * fields are already set, so nothing is done.
     */
    private void bindViews() {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }


    /**
     * 设置提示信息
     *
     * @param msg 提示信息
     */
    public MallSingleMessageDialog setMessage(String msg) {
        bindViews();
        mTvMsg.setText(msg);
        return this;
    }


    /**
     * 设置按钮text
     *
     * @param cancel  取消按钮text
     * @param confirm 确认按钮text
     */
    public MallSingleMessageDialog setButtonTexts(String cancel, String confirm) {
        bindViews();
        mTvCancel.setText(cancel);
        mTvConfirm.setText(confirm);
        return this;
    }

    /**
     * 设置监听事件
     */
    public void setOnButtonClickListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * The bound fields are null after this until the views are bound again.
     */
    @Override
    public void dismiss() {
        // Nulling unbinder tells bindViews that the fields must be bound again. It also makes a
        // repeated dismiss skip unbind, which throws on a second call.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface OnDialogActionListener {
        void onConfirm();
        void onCancel();
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Both buttons share one handler type, so the view id decides which callback runs. A
            // click from any other id does nothing.
            switch (view.getId()) {
                case R.id.mall_tv_cancle:
                    listener.onCancel();
                    break;
                case R.id.mall_tv_confirm:
                    listener.onConfirm();
                    break;
            }
        }
    }

}
