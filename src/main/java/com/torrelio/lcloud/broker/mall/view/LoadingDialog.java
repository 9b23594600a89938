/*
 * A progress dialog with one message line. The constructor makes the window background
 * transparent, sets the layout and keeps its text view. It also turns off cancelling by the back
 * key and by touches outside, so only code can close it. setMessage returns the dialog for
 * chaining.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;

public class LoadingDialog extends Dialog {

    private TextView messageView;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.mall_loading_dialog);
        messageView = (TextView) findViewById(R.id.tv_text);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public LoadingDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
