/*
 * Hosts three send-goods pages in a swipeable tab strip under a fixed title, while the page
 * fragments do the actual work. initData builds the three fragments once and hands them, with the
 * three titles, to SendGoodsPagerAdapter. It then links the TabLayout to the ViewPager, so tabs
 * and pages follow each other by position. Activity results are forwarded to the publish fragment
 * alone. The presenter callbacks have empty bodies, so no presenter result changes this screen.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.SendGoodsPagerAdapter;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.mvp.view.fragment.sendgood.SendGoodPublishSourcesFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.sendgood.SendGoodWayBillFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.sendgood.SendGoodsSourcesTemplateFragment;

import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.presenter2.SendGoodCenterPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendGoodCenterActivity extends BaseMvpActivity<HomeFindCarView, SendGoodCenterPresenter> implements HomeFindCarView {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.sendgood_view_pager)
    ViewPager viewPager;

    private SendGoodWayBillFragment wayBillFragment;
    private SendGoodPublishSourcesFragment publishFragment;
    private SendGoodsSourcesTemplateFragment templateFragment;

    /**
     * Page order here must match tabTitles index by index, because the adapter pairs fragment i
     * with title i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SendGoodsPagerAdapter pagerAdapter;
    private String[] tabTitles = new String[]{"发货中", "常见模版", "历史记录"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendgood_center;
    }

    @Override
    protected void initData() {
        publishFragment = new SendGoodPublishSourcesFragment();
        templateFragment = new SendGoodsSourcesTemplateFragment();
        wayBillFragment  = new SendGoodWayBillFragment();
        fragments.add(publishFragment);
        fragments.add(templateFragment);
        fragments.add(wayBillFragment);
        pagerAdapter = new SendGoodsPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        // A limit of 3 with three pages keeps every page alive while the user swipes, so a page's
        // fragment view is not rebuilt when its tab is revisited.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // The first colour is used for unselected tabs and the second for the selected one.
        tabLayout.setTabTextColors(getResources().getColor(R.color.black),getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initView() {
        mIbBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("运单");
    }

    @Override
    protected SendGoodCenterPresenter createPresenter() {
        presenter = new SendGoodCenterPresenter(this);
        return presenter;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results reach the activity first and are then passed on to publishFragment alone, so the
        // template and waybill pages never receive them; the null check covers a result that
        // arrives before initData has run.
        super.onActivityResult(requestCode, resultCode, data);
        if (publishFragment != null)
            publishFragment.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResult(Integer flag, Object data) {

    }

    @Override
    public void onError(String s) {

    }
}
