/*
 * Per-view settings AlertParams queues before the dialog's views exist; apply replays them onto
 * the holder.
 */
package com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 功能: view属性
 */
public class ViewOptions {
    public CharSequence text;
    public View.OnClickListener listener;
    public int backgroundRes;
    public Drawable background;
}
