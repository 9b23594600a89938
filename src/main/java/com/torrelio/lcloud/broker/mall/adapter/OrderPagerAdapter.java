/*
 * Feeds a ViewPager with order-list fragments, each tagged with an order status. The four titles
 * are resolved once from string resources through the Context. getItem puts the status code at the
 * same position into the fragment's arguments under IntentKeys.ORDER_STATUS, and getPageTitle
 * returns the matching title. getCount follows the fragment list, but both arrays hold four
 * entries, so the list may hold at most four fragments.
 */
package com.torrelio.lcloud.broker.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    /**
     * Public, static and mutable, and this class never reads it.
     */
    public static String tag = "FrPagerAdapter.class";
    private List<Fragment> fragments;
    private String[] titles;
    private String[] statuses;
    private Context context;

    public OrderPagerAdapter(FragmentManager fm,
                             ArrayList<Fragment> fragments,
                             Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
        // Title order matches statuses: position 0 pairs the first title with "20", and position 3
        // pairs the last with "23".
        titles = new String[]{this.context.getResources().getString(R.string.mall_allOrder),
                this.context.getResources().getString(R.string.mall_nonPaymentOrder),
                this.context.getResources().getString(R.string.mall_nonTakeGoodOrder),
                this.context.getResources().getString(R.string.mall_completeOrder)};
        statuses = new String[]{"20", "21", "22", "23"};
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        //生成viewpager标题的方法
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        // A new Bundle on every call replaces any earlier arguments, so a fragment re-requested at
        // the same position gets the same status again.
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ORDER_STATUS, statuses[position]);
        fragment.setArguments(bundle);
        return fragment;
    }
}
