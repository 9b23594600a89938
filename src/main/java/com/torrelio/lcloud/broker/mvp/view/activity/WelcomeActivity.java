/*
 * Runs a three-page intro carousel and then opens MainActivity. initData inflates three layouts
 * into a list and gives it to a PageViewAdapter on the ViewPager. It also watches page changes so
 * the next button appears only on the last page. Clicking that button starts MainActivity and
 * finishes this one, so pressing back does not return to the intro.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.PageViewAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.btn_next)
    Button btnNext;

    private ArrayList<View> pageViews;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Makes the status bar translucent with alpha 100; the null argument means no view is
        // offset below it.
        StatusBarUtil.setTranslucentForImageView(this, 100, null);

        // 初始化
        pageViews = new ArrayList<View>();

        LayoutInflater mInflater = getLayoutInflater();

        // Replaces the inflater obtained on the previous line; both come from this activity.
        mInflater = LayoutInflater.from(this);

        // Each page is inflated without a parent view.
        View pagView1 = mInflater.inflate(R.layout.we_indicator1, null);
        View pagView2 = mInflater.inflate(R.layout.we_indicator2, null);
        View pagView3 = mInflater.inflate(R.layout.we_indicator3, null);

        pageViews.add(pagView1);
        pageViews.add(pagView2);
        pageViews.add(pagView3);

        // 绑定适配器
        mViewPager.setAdapter(new PageViewAdapter(pageViews));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third and last page, and swiping back hides the button again.
                // Nothing here sets the button's visibility before the first page change, so its
                // starting state comes from the layout.
                if (position == 2) {
                    // 第三个页面
                    btnNext.setVisibility(View.VISIBLE);
                } else {
                    btnNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // 启动首页
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }
}
