/*
 * Shows a fixed list of prebuilt views as pager pages. Each page view is also its own key object,
 * so the pager adds it on instantiate, matches it by identity and removes it on destroy.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager over ready-made views (the welcome pages).
 */
public class PageViewAdapter extends PagerAdapter {
    private ArrayList<View> pageViews;

    public PageViewAdapter(ArrayList<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
