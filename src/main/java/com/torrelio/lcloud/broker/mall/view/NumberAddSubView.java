/*
 * A quantity stepper made of a minus button, a number text and a plus button. It keeps an int
 * value within minValue and maxValue, which start at 1 and 5. Each constructor inflates and binds
 * the layout. Taps reach clickSub or clickAdd, which step the value within the bounds, show it,
 * and then pass the resulting value to the listener, even when a bound blocked the change.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;

public class NumberAddSubView extends LinearLayout {
    @BindView(R.id.btn_sub)
    ImageButton btn_sub;

    @BindView(R.id.btn_add)
    ImageButton btn_add;

    @BindView(R.id.tv_num)
    TextView tv_num;

    private int value = 1;
    private int minValue = 1;
    private int maxValue = 5;
    private Context context;

    /**
     * Inflates and binds the layout, like the other constructors.
     */
    public NumberAddSubView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.mall_number_add, this);
        ButterKnife.bind(this, view);
    }

    private OnButtonClickListener listener;

    @OnClick(R.id.btn_sub)
    public void clickSub(View view) {
        decrement();
        if (this.listener != null) {
            this.listener.onSub(view, value);
        }
    }

    @OnClick(R.id.btn_add)
    public void clickAdd(View view) {
        increment();
        if (this.listener != null) {
            this.listener.onAdd(view, value);
        }
    }

    public interface OnButtonClickListener {
        void onSub(View view, int value);

        void onAdd(View view, int value);
    }

    /**
     * 数量减1
     */
    private void decrement() {
        // The test is strictly greater. At value 1 with minValue 1 nothing changes, and clickSub
        // still reports 1 to the listener.
        if (value > minValue) {
            value--;
            tv_num.setText(value + "");
        }
    }

    /**
     * 数量加1
     */
    private void increment() {
        // With maxValue 5, a tap at 4 gives 5, and the next tap leaves the value at 5.
        if (value < maxValue) {
            value++;
            tv_num.setText(value + "");
        }
    }

    public int getValue() {
        // Reads the number from the text rather than the field, so text written to tv_num directly
        // is picked up. Empty text keeps the last stored value, and non-numeric text makes
        // parseInt throw NumberFormatException.
        String val = tv_num.getText().toString();
        if (!TextUtils.isEmpty(val)) {
            value = Integer.parseInt(val);
        }
        return value;
    }


    public void setValue(int value) {
        // Stores and shows the value without comparing it to minValue or maxValue. For example,
        // setValue(8) with a maximum of 5 shows 8. A plus tap then leaves 8, and a minus tap gives
        // 7.
        this.value = value;
        tv_num.setText(value + "");
    }


    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnButtonClickListenter(OnButtonClickListener listenter) {
        this.listener = listenter;
    }

}
