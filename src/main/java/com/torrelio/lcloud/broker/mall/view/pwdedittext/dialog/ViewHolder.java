/*
 * Holds a root view and caches child views by id, so repeated lookups skip findViewById. Each
 * setter finds its view through the cache and returns this for chaining, skipping empty text, a
 * zero resource id or a null drawable. The root must be set, by inflate or setRootView, before any
 * lookup.
 */
package com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 功能: View持有类
 */
public class ViewHolder {
    private View rootView;

    /**
     * Keyed by view id. A null lookup is stored too, but get returns null for it, so the search
     * repeats next time.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    public ViewHolder() {

    }

    /**
     * Inflates with no parent; the caller installs the root as window content.
     */
    private ViewHolder(Context context, int layoutId) {
        this();
        rootView = View.inflate(context, layoutId, null);
    }

    public static ViewHolder inflate(Context context, int layoutId) {
        return new ViewHolder(context, layoutId);
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * 设置文本
     */
    public ViewHolder setText2(int viewId, CharSequence text) {
        // Null or empty text is skipped, so text cannot be cleared through this. The found view is
        // cast to TextView.
        if (!TextUtils.isEmpty(text)) {
            TextView view = findView(viewId);
            view.setText(text);
        }
        return this;
    }

    public ViewHolder setInvisible(int viewId) {
        // The view is handled as a plain View, so any view id may be used.
        View view = findView(viewId);
        view.setVisibility(View.INVISIBLE);
        return this;
    }

    public ViewHolder setVisible(int viewId) {
        View view = findView(viewId);
        view.setVisibility(View.VISIBLE);
        return this;
    }

    public ViewHolder setGone(int viewId) {
        View view = findView(viewId);
        view.setVisibility(View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        // A zero id is skipped. An ImageView gets the image source; any other view gets it as its
        // background.
        if (resId != 0) {
            View view = findView(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            } else {
                view.setBackgroundResource(resId);
            }
        }
        return this;
    }

    /**
     * View.setBackground is only available from API 16, which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public ViewHolder setBackgroundDrawable(int viewId, Drawable drawable) {
        if (drawable != null) {
            View view = findView(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }
}
