/*
 * Shows four waybill lists as swipeable pages under a tab strip. initData calls initFragments,
 * which creates one child fragment per tab, puts them into the fragments list in the same order as
 * tabTitles, and then calls setupViewPager. setupViewPager wraps both lists in a
 * TitledFragmentAdapter, attaches it to the ViewPager and links the TabLayout to that pager. The
 * bound tabLayout and viewPager must already be set when initData runs.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.sendgood;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.TitledFragmentAdapter;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.WaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventReloadWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventRefreshWaybillListFragment;

import com.torrelio.lcloud.broker.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运送货物
 */
public class SendGoodWayBillFragment extends BaseFragment {

  @BindView(R.id.sendgood_waybill_tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.sendgood_waybill_view_pager)
  ViewPager viewPager;

  //选项卡fragment适配器
  private TitledFragmentAdapter pagerAdapter;

  //待装货页面
  private EventWaybillListFragment toLoadFragment;
  //待收货页面
  private EventReloadWaybillListFragment toReceiveFragment;
  //待结算页面
  private EventRefreshWaybillListFragment toSettleFragment;
  //已完成页面
  private WaybillListFragment completedFragment;
  //选项卡页面集合

  private List<Fragment> fragments = new ArrayList<>();
  //选项卡名称数组
  private String[] tabTitles = new String[]{"待装货","待收货","待结算","已完成"};
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sendgood_center_waybill;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    initFragments(savedInstanceState);
  }

  /**
   * 初始化各选项卡页签
   * @param savedInstanceState
   */
  private void initFragments(Bundle savedInstanceState){
    //待装货
    toLoadFragment = new EventWaybillListFragment();
    //待收货
    toReceiveFragment = new EventReloadWaybillListFragment();
    //待结算
    toSettleFragment = new EventRefreshWaybillListFragment();
    //已完成
    completedFragment = new WaybillListFragment();

    //选项卡fragment集合
    fragments.clear();//清空页面集合
    // The position in this list is the tab index, so it must stay aligned with tabTitles: index 0
    // is the to-load page and index 3 the completed page.
    fragments.add(toLoadFragment);
    fragments.add(toReceiveFragment);
    fragments.add(toSettleFragment);
    fragments.add(completedFragment);

    // New page instances are built on every call whether or not a saved state is present, and the
    // list is cleared first so repeated calls never leave more than four pages.
    setupViewPager();
  }


  @Override
  protected void initView(View rootView, Bundle savedInstanceState) {

  }

  /**
   * 初始化ViewPager
   */
  private void setupViewPager(){
    // Uses the child manager for the nested pages.
    pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(),fragments, Arrays.asList(tabTitles));
    // The adapter is set before setupWithViewPager, because the TabLayout builds its tabs from the
    // pager's current adapter.
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
    //设置未选中的标签选项卡的字体颜色和选中的选项卡的字体颜色
    tabLayout.setTabTextColors(getResources().getColor( R.color.black),
            getResources().getColor(R.color.colorPrimary));
  }


  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Only the superclass state is saved; the pages and the adapter are rebuilt by initData.
    super.onSaveInstanceState(outState);
  }


}
