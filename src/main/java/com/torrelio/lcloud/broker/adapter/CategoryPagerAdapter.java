/*
 * Supplies a ViewPager with one fragment page per product category, pairing the fragment list and
 * the category list by index and passing each fragment its category's id as an argument.
 */
package com.torrelio.lcloud.broker.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torrelio.lcloud.broker.entity.Category1ResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类别ViewPager适配器
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;
    private List<Category1ResBean> mCategories;
    public CategoryPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm, List<Category1ResBean> categories) {
        super(fm);
        mFragments = fragments;
        mCategories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        Bundle bundle = new Bundle();

        // The arguments Bundle is rebuilt on every call, so categories needs at least as many
        // entries as fragments; the page count comes from the fragment list alone.
        bundle.putString("categoryId", mCategories.get(position).getCategoryId()); //将分类ID传给Fragment
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
