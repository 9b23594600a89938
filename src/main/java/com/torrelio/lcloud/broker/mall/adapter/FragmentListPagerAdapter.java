/*
 * Supplies a ViewPager's pages from a fragment list that the caller holds, and the page count is
 * that list's size. With the titles constructor, getItem stamps each fragment with a status string
 * under IntentKeys.ORDER_STATUS before handing it over, and getPageTitle reads the titles list.
 * With the two-argument constructor, fragments come back unchanged and getPageTitle returns null.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torrelio.lcloud.broker.mall.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * 嵌套fragment的ViewPager
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * The initial empty list is always replaced by the constructor argument, which is held by
     * reference, so later changes to the caller's list change the pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;
    private String[] statuses;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> f) {
        super(fm);
        this.fragments = f;
    }

    /**
     * Only this constructor sets titles and statuses, which getPageTitle and getItem(position) read.
     */
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> f, List<String> titles) {
        super(fm);
        this.fragments = f;
        this.titles = titles;
        // Positions 0 to 3 pair with these four codes in order.
        statuses = new String[]{"20", "21", "22", "23"};
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes the fragments and, when set, the four statuses, so then at most four pages.
        Fragment fragment = fragments.get(position);
        // Each call makes a fresh Bundle and replaces the fragment's arguments, so the fragment
        // always carries the status for its current position.
        if (statuses != null) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.ORDER_STATUS, statuses[position]);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        //生成viewpager标题的方法
        return titles == null ? null : titles.get(position);
    }
}
