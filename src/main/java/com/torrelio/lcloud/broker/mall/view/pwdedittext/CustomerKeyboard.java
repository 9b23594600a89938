/*
 * A keyboard view that inflates its key layout into itself and makes itself the click handler of
 * every leaf view in that tree. A tap on a text key passes the key's trimmed label to the
 * registered listener's onInput, and a tap on an image key calls onDelete. Taps are dropped
 * silently until a listener is set.
 */
package com.torrelio.lcloud.broker.mall.view.pwdedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;

public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {
    private KeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_customer_keyboard, this);
        setItemClickListener(this);
    }

    /**
     * Walks the tree depth first: groups are only descended into, and only non-group views get
     * this as their click listener, so taps on containers are never reported.
     */
    private void setItemClickListener(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                setItemClickListener(group.getChildAt(i));
            }
        } else {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // TextView and ImageView are unrelated types, so at most one branch runs; taps on any
        // other leaf view do nothing.
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            if (listener != null) {
                listener.onInput(text);
            }
        }
        if (v instanceof ImageView) {
            if (listener != null) {
                listener.onDelete();
            }
        }
    }

    public void setOnCustomerKeyboardClickListener(KeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface KeyboardClickListener {
        void onInput(String key);

        void onDelete();
    }
}
