/*
 * Hosts three child pages (publish, templates and source management) in a ViewPager with matching
 * tabs. initViews calls initFragments to create or restore the three children, then setupViewPager
 * gives them and the titles to the pager adapter, so fragmentList and tabTitles must keep the same
 * length and order. onSaveInstanceState stores each attached child under a fixed key that
 * initFragments reads back. onActivityResult forwards every result to the publish page.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.SendGoodsPagerAdapter;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillSearchActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.sendgood.SendGoodPublishSourcesFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.sendgood.SendGoodsSourcesTemplateFragment;

import com.torrelio.lcloud.broker.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeSendGoodsFragment extends BaseFragment {

  @BindView(R.id.tab_layout)
  TabLayout tabLayout;

  @BindView(R.id.sendgood_view_pager)
  ViewPager viewPager;
  @BindView(R.id.tv_title_search)
  TextView tvSearch;
  @BindView(R.id.tv_title)
  TextView tvTitle;


  private SendGoodsPagerAdapter pagerAdapter;
  /**
   * Filled by initFragments; positions 0, 1 and 2 must line up with tabTitles.
   */
  private List<Fragment> fragmentList = new ArrayList<>();
  private String[] tabTitles = {"发货", "常见模版", "货源管理"};
  //发货
  private SendGoodPublishSourcesFragment publishFragment;
  //常见模板
  private SendGoodsSourcesTemplateFragment templateFragment;

  //货源管理
  private SendGoodsManagerFragment managerFragment;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sendgood_center;
  }

  @Override
  protected void initViews(View view, Bundle savedInstanceState) {
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText("发货");
    tvSearch.setVisibility(View.GONE);
    initFragments(savedInstanceState);//初始化 fragment
    setupViewPager();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Every activity result goes only to the publish page, whatever its request code, and super is
    // not called.
    if(publishFragment !=null){
     publishFragment.onActivityResult(requestCode,resultCode,data);
    }
  }

  @Override
  protected void loadInitialData(Bundle savedInstanceState) {

  }

  private void initFragments(Bundle savedInstanceState) {

    if (savedInstanceState != null) {
      // These keys must match the ones written in onSaveInstanceState; the management page is
      // stored under "GoodsManagerTwoFragment", not under its class name, so both places change
      // together.
      publishFragment = (SendGoodPublishSourcesFragment) getChildFragmentManager().getFragment(savedInstanceState, "SendGoodPublishSourcesFragment");
      templateFragment = (SendGoodsSourcesTemplateFragment) getChildFragmentManager().getFragment(savedInstanceState, "SendGoodsSourcesTemplateFragment");
      managerFragment = (SendGoodsManagerFragment) getChildFragmentManager().getFragment(savedInstanceState, "GoodsManagerTwoFragment");
      // A page that was not attached at save time is absent from the bundle and is created fresh.
      if (publishFragment == null) {
        publishFragment = new SendGoodPublishSourcesFragment();
      }
      if (templateFragment == null) {
        templateFragment = new SendGoodsSourcesTemplateFragment();
      }
      if (managerFragment == null) {
        managerFragment = new SendGoodsManagerFragment();
      }
    } else {
      publishFragment = new SendGoodPublishSourcesFragment();
      templateFragment = new SendGoodsSourcesTemplateFragment();
      managerFragment = new SendGoodsManagerFragment();
    }
    // Order here fixes page order: publish at 0, templates at 1, management at 2, matching
    // tabTitles.
    fragmentList.add(publishFragment);
    fragmentList.add(templateFragment);
    fragmentList.add(managerFragment);
  }

  /**
   * 初始化viewpager
   */
  private void setupViewPager() {
    pagerAdapter = new SendGoodsPagerAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabTitles));
    // A limit equal to the tab count (3) keeps all pages alive off screen, so their state survives
    // switching tabs.
    viewPager.setOffscreenPageLimit(tabTitles.length);
    viewPager.setAdapter(pagerAdapter);
    // The tabs are built from the pager adapter, so this call has to follow setAdapter.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabTextColors(getResources().getColor(R.color.color_626362), getResources().getColor(R.color.color_2c2d2c));
    tabLayout.setTabIndicatorFullWidth(false);
    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));

  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    FragmentManager fm = getChildFragmentManager();
    // putFragment requires a fragment attached to this manager; pages not added yet are skipped
    // and created anew on restore.
    if (publishFragment != null && publishFragment.isAdded()) {
      fm.putFragment(outState, "SendGoodPublishSourcesFragment", publishFragment);
    }
    if (templateFragment != null && templateFragment.isAdded()) {
      fm.putFragment(outState, "SendGoodsSourcesTemplateFragment", templateFragment);
    }
    if (managerFragment != null && managerFragment.isAdded()) {
      fm.putFragment(outState, "GoodsManagerTwoFragment", managerFragment);
    }
  }

  @OnClick(R.id.tv_title_search)
  public void onViewClicked() {
    startActivity(new Intent(getActivity(), WaybillSearchActivity.class));
  }
}
