/*
 * Shows a banner carousel above a vertical list of goods areas, and each area holds its own
 * two-column goods grid. Pull-to-refresh is the only gesture, since load-more is turned off; it
 * requests banners and areas together. The first lazy load starts that refresh on its own. Replies
 * arrive in showBanners, showAreas or showError, and the refresh indicator is closed by the areas
 * result or by an error.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab1;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvChildTabAdapter;
import com.torrelio.lcloud.broker.adapter.RvGoodsAreaTab1Adapter;
import com.torrelio.lcloud.broker.base.LazyFragment;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.BannerListResBean;
import com.torrelio.lcloud.broker.entity.CategoryAreaResBean;
import com.torrelio.lcloud.broker.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.broker.common.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ChildTab1Fragment extends LazyFragment implements ChildTab1Contract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.banner)
    Banner banner;

    private RvGoodsAreaTab1Adapter areaAdapter;
    private RvChildTabAdapter goodsAdapter;
    private String categoryId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ChildTab1Presenter newPresenter() {
        return new ChildTab1Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_tab_1;
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Load-more is turned off because areas come back as one unpaged list.
        smartRefreshLayout.setEnableLoadMore(false);
        //竖向
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager1);
        areaAdapter = new RvGoodsAreaTab1Adapter(getActivity());
        areaAdapter.setListener(areaListener);
        recyclerView.setAdapter(areaAdapter);


        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Both requests start at once and finish independently, so banners and areas may
            // arrive in either order.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((ChildTab1Presenter) presenter).loadBanners();
                ((ChildTab1Presenter) presenter).loadAreas();
            }
        });

    }

    @Override
    protected void lazyLoad(boolean isFirst) {
        super.lazyLoad(isFirst);
        if (isFirst) {
            // Runs on the first lazy load only. It starts the refresh after a 10 ms delay, which
            // fires onRefresh and its two requests.
            smartRefreshLayout.autoRefresh(10,500, 1f);
        }
    }

    @Override
    public void showBanners(List<BannerListResBean> banners) {
        // Collects each banner's image URL in order, so carousel position i maps back to
        // banners.get(i) in the click handler below.
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            imageUrls.add(banners.get(i).getImageUrl());
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imageUrls);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Starts the carousel with the settings above. The click listener set next looks up the
        // tapped banner's access URL and opens it in AgentWebActivity.
        banner.start();
        banner.setOnBannerListener(position -> {
            AgentWebActivity.start(getActivity(), banners.get(position).getAccessUrl());
        });
    }

    @Override
    public void showAreas(List<CategoryAreaResBean> list) {
        // The areas reply closes the refresh, after 500 ms; the banners reply leaves the indicator
        // alone.
        smartRefreshLayout.finishRefresh(500);
        areaAdapter.setAreas(list);
    }

    @Override
    public void showError() {
        super.showError();
        // A failure of either request, banners or areas, closes the refresh so the indicator stops
        // spinning.
        smartRefreshLayout.finishRefresh(500);
    }



    /**
     * Called by the area adapter for each area, with that area's nested RecyclerView and its
     * goods. Each call builds a new two-column grid and adapter, so goodsAdapter ends up holding
     * the most recently bound one.
     */
    RvGoodsAreaTab1Adapter.OnGoodsListBindListener areaListener = (areaRecycler, goodsList) -> {
        //这里就开始用recyclerView显示数据
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        areaRecycler.setLayoutManager(manager);
        goodsAdapter = new RvChildTabAdapter(getActivity());
        goodsAdapter.setItemClickListener(this.goodsListener);
        areaRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setGoods(goodsList);
    };

    RvChildTabAdapter.OnActionListener goodsListener = () -> {

    };


}
