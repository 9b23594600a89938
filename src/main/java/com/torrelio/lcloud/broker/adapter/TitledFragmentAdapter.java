package com.torrelio.lcloud.broker.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Waybill tab pages with their titles. Each page gets the waybill state it lists under the
 * argument key "Lzz-001": pages 0-3 are "1" to be loaded, "2" to be received, "3" to be settled,
 * "4" completed (the same numbers as the list rows' view types).
 */
public class TitledFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives state "1", position 3 gives "4"; a fifth page would get "5".
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("Lzz-001", String.valueOf(position + 1));
        // Replaces any arguments the fragment had; the pager calls getItem before adding the
        // fragment, while arguments can still be set.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
