/*
 * Waybill screen made of a title bar with a search action and a ViewPager whose four tabs list
 * waybills by stage: awaiting loading, awaiting receipt, awaiting settlement and completed.
 * initViews first rebuilds or reuses the four page fragments, then passes them with the titles to
 * a TitledFragmentAdapter and links the tabs to the pager. onSaveInstanceState records each page
 * that is attached to the child fragment manager under a fixed key, and restoreFragments reads
 * those same keys back, so a recreated screen reuses the restored page instances. The search
 * action opens WaybillSearchActivity.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.TitledFragmentAdapter;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillSearchActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventRefreshWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventReloadWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.WaybillListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WayBillFragment extends RequestContext {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_search)
    TextView tvSearch;

    /**
     * The four page fragments are assigned in restoreFragments and read by onSaveInstanceState,
     * whose keys must match the ones restoreFragments reads.
     */
    private EventWaybillListFragment noLoadGoodsFragment;                       //待装货
    private EventReloadWaybillListFragment noReceiveGoodsFragment;              //待收货
    private EventRefreshWaybillListFragment noPayFragment;                      //待结算
    private WaybillListFragment completedFragment;                         //已完成

    /**
     * List order fixes tab order: fragments.get(i) is shown under tabTitles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"待装货", "待收货", "待结算", "已完成"};
    private TitledFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_waybill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("运单");
        tvSearch.setVisibility(View.VISIBLE);

        // The pages must exist before setupViewPager runs, because the adapter receives the
        // fragments list when it is built.
        restoreFragments(savedInstanceState);
        setupViewPager();
    }

    private void setupViewPager()
    {
        // The child fragment manager is used because the pages are nested inside this fragment;
        // that is also the manager used to save and restore them.
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(),fragments,Arrays.asList(tabTitles));
        this.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page and keeps the tab selection and the
        // pager position in step.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // The first color is for unselected tab text (black), the second for the selected tab
        // (colorPrimary).
        this.tabLayout.setTabTextColors(getResources().getColor(R.color.black),getResources().getColor(R.color.colorPrimary));
    }

    private void restoreFragments(Bundle savedInstanceState)
    {
        // Each page is restored on its own. For example, if only the first two pages were attached
        // when state was saved, those two come back as the previous instances and the last two are
        // created new.
        if (savedInstanceState != null) {
            // A key is present only if that fragment was added when state was saved; otherwise
            // getFragment yields null and a new instance is created for that page.
            noLoadGoodsFragment = (EventWaybillListFragment) getChildFragmentManager().getFragment(savedInstanceState,
                    "NoLoadGoodsFragment");
            noReceiveGoodsFragment = (EventReloadWaybillListFragment) getChildFragmentManager().getFragment(savedInstanceState,
                    "NoReceiveGoodsFragment");
            noPayFragment = (EventRefreshWaybillListFragment) getChildFragmentManager().getFragment(savedInstanceState,
                    "NoPayFragment");
            completedFragment = (WaybillListFragment) getChildFragmentManager().getFragment(savedInstanceState,
                    "CompletedFragment");
            if (noLoadGoodsFragment == null) {
                noLoadGoodsFragment = new EventWaybillListFragment();
            }
            if (noReceiveGoodsFragment == null) {
                noReceiveGoodsFragment = new EventReloadWaybillListFragment();
            }
            if (noPayFragment == null) {
                noPayFragment = new EventRefreshWaybillListFragment();
            }
            if (completedFragment == null) {
                completedFragment = new WaybillListFragment();
            }
        } else {
            noLoadGoodsFragment = new EventWaybillListFragment();
            noReceiveGoodsFragment = new EventReloadWaybillListFragment();
            noPayFragment = new EventRefreshWaybillListFragment();
            completedFragment = new WaybillListFragment();
        }

        // The order of these adds must match tabTitles, which labels the pages by index.
        fragments.add(noLoadGoodsFragment);
        fragments.add(noReceiveGoodsFragment);
        fragments.add(noPayFragment);
        fragments.add(completedFragment);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        FragmentManager childFragmentManager = getChildFragmentManager();

        // putFragment throws for a fragment that is not currently in the manager, so only attached
        // pages are saved; a page never shown gets no key and is recreated on restore.
        if (noLoadGoodsFragment.isAdded()) {
            childFragmentManager.putFragment(outState, "NoLoadGoodsFragment", noLoadGoodsFragment);
        }
        if (noReceiveGoodsFragment.isAdded()) {
            childFragmentManager.putFragment(outState, "NoReceiveGoodsFragment", noReceiveGoodsFragment);
        }
        if (noPayFragment.isAdded()) {
            childFragmentManager.putFragment(outState, "NoPayFragment", noPayFragment);
        }
        if (completedFragment.isAdded()) {
            childFragmentManager.putFragment(outState, "CompletedFragment", completedFragment);
        }
    }

    /**
     * Wired to the search view by the binding class; it needs no view argument because it has only
     * one source.
     */
    @OnClick(R.id.tv_title_search)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), WaybillSearchActivity.class));
    }
}
