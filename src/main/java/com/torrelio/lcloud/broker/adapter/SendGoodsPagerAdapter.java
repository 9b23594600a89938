/*
 * Serves a fixed list of fragments as pager pages, with titles taken from a parallel list.
 * getCount follows fragments alone, so titles needs an entry for each fragment index.
 */
package com.torrelio.lcloud.broker.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The send-goods pages in a ViewPager, each under the title at the same index.
 */
public class SendGoodsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public SendGoodsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The list's own instance is handed out; FragmentPagerAdapter calls this only for a page
        // it has not already added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
