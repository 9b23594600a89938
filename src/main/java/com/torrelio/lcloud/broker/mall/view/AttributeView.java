/*
 * Shows one product attribute as a name and value pair. The constructors chain down to the
 * three-argument one, which inflates the row layout into this view and keeps its two text views.
 * setAttrs then fills both views and returns this view, so a row can be built and added in one
 * expression.
 */
package com.torrelio.lcloud.broker.mall.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;

/**
 * 商品属性名/属性值的一行
 */
public class AttributeView extends LinearLayout {
    private TextView nameView;
    private TextView valueView;

    public AttributeView(Context context) {
        this(context, null);
    }

    public AttributeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view passed as root, the layout's children are attached here and the returned
        // view is this one, so the lookups below search those children.
        View view = inflate(context, R.layout.item_mall_good_detail, this);
        nameView = (TextView) view.findViewById(R.id.mall_tv_attrs_name);
        valueView = (TextView) view.findViewById(R.id.mall_tv_attrs_value);
    }

    public AttributeView setAttrs(String name,String value){
        nameView.setText(name);
        valueView.setText(value);
        return this;
    }
}
