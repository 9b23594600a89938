/*
 * Shows the home screen: a rotating image banner, a vertical list of car sources, and four
 * shortcut entries that open other screens. initData and pull-to-refresh both go through
 * requestCarSources, which asks QueryCarSourcesPresenter for banner content and for car sources.
 * Results come back through handleResult, which tells them apart by request code: 1 fills the list
 * adapter and 2 rebuilds the banner. Both handleResult and showError end an active refresh. Taps
 * on list rows and on the publish entry first check the stored userId and send users without one
 * to GetDynamicCodeActivity.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.adapter.RvCarSourcesAdapter;
import com.torrelio.lcloud.broker.common.GlideImageLoader;
import com.torrelio.lcloud.broker.entity.BannersE;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.mvp.presenter2.QueryCarSourcesPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp.view.activity.CarSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PlataFormGoodsActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.QueryCarSourcesInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment implements ListResultView{

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_carSource)
    RecycleViewEmpty rvCarSource;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_vehicle)
    LinearLayout llVehicle;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initViews, which runs before any result arrives; handleResult relies on this when
     * it fills the list.
     */
    private RvCarSourcesAdapter carSourcesAdapter;

    /**
     * Kept as a field so the banner click handler indexes the same list that produced the images
     * it shows.
     */
    private List<BannersE> banners;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected BasePresenter2 newPresenter() {
        return createPresenter();
    }

    /**
     * Stores the new presenter in the inherited presenter field and returns it. Every later cast
     * of presenter to QueryCarSourcesPresenter depends on this assignment.
     */
    protected QueryCarSourcesPresenter createPresenter() {
        return (QueryCarSourcesPresenter) (presenter = new QueryCarSourcesPresenter(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initViews(View contentView, Bundle save) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarSource.setLayoutManager(layoutManager);
        // llEmpty is registered as the list's empty view, so clearing the adapter in handleResult
        // leaves that layout on screen.
        rvCarSource.setEmptyView(llEmpty);
        carSourcesAdapter = new RvCarSourcesAdapter(context);
        carSourcesAdapter.setItemClickListener(itemClickListener);
        rvCarSource.setAdapter(carSourcesAdapter);
        // Load-more is switched off because only one fixed request is ever made. Pull-to-refresh
        // is the only gesture that reloads data.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Each pull re-runs requestCarSources and then asks for banner content once more. The
        // refresh spinner stops only when handleResult or showError calls finishRefresh.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestCarSources();
                ((QueryCarSourcesPresenter)presenter).getDynamicContent("5","2");
            }
        });
    }

    @Override
    protected void initData(Bundle save) {
        requestCarSources();
    }

    /**
     * The same fixed arguments ("1", "10") are sent on every call, so a refresh replaces the list
     * rather than adding to it. handleResult expects the car-source response under code 1 and the
     * banner list under code 2.
     */
    private void requestCarSources() {
        QueryCarSourcesReq carSourcesReq = new QueryCarSourcesReq("1","10");
        ((QueryCarSourcesPresenter)presenter).getDynamicContent("5","2");
        ((QueryCarSourcesPresenter)presenter).queryCarSources(carSourcesReq);
    }

    /**
     * A user whose stored userId is empty is sent to GetDynamicCodeActivity instead of the detail
     * screen.
     */
    RvCarSourcesAdapter.OnItemClickListener itemClickListener = (view, position) -> {

        if (SPUtils.getInstance().getString("userId").equals("")) {
            context.startActivity(new Intent(context, GetDynamicCodeActivity.class));

        } else {
            List<QueryCarSourcesRes.ListBean> carSources = carSourcesAdapter.getCarSources();
            Intent intent = new Intent(context, QueryCarSourcesInfoActivity.class);
            // position indexes the adapter's current list, so it must match the rows on screen.
            // The detail screen receives the row's infoId under the key "01".
            intent.putExtra("01", carSources.get(position).getInfoId());
            startActivity(intent);
        }

    };

    @Override
    public void showLoading() {

    }

    /**
     * The refresh is finished before the switch, so the spinner stops for any request code,
     * including ones neither branch handles.
     */
    @Override
    public void handleResult(Integer requestCode, Object result) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        switch (requestCode) {
            case 1:
                if (result != null) {
                    // Clears any "no more data" state on the refresh layout before the new list is
                    // shown.
                    mRefreshLayout.setNoMoreData(false);
                    QueryCarSourcesRes carSourcesRes = (QueryCarSourcesRes)result;
                    carSourcesAdapter.setCarSources(carSourcesRes.getList());
                } else {
                    if (carSourcesAdapter != null) {
                        carSourcesAdapter.setCarSources(null);
                    }
                }
                break;
        }
        // Code 2 carries the banner list. A null result leaves the banner exactly as it was.
        if (requestCode == 2) {
            if (result != null) {
                banners = (List<BannersE>)result;
                List<String> images = new ArrayList<>();
                // The image URLs are collected in list order. For example, with three banners,
                // images holds three URLs, and a click on position 1 reads banners.get(1).
                for (int i = 0; i < banners.size(); i++) {
                    images.add(banners.get(i).getCoverImageUrl());
                }
                // All settings are applied before banner.start(), which shows the images with this
                // configuration. The banner plays on its own with a 3000 ms delay between images.
                banner.setBannerStyle(1);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(images);
                banner.setBannerAnimation(Transformer.Default);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                        BannersE bannersE = banners.get(position);
                        // Banners whose content type is "1" do nothing when clicked. Any other
                        // type opens WebViewActivity with the banner's content URL under "01".
                        if (!bannersE.getContentType().equals("1")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("01", bannersE.getContentUrl());
                            startActivity(intent);
                        }
                    }
                });
                banner.start();
            }
        }
    }

    /**
     * Stops an active refresh and shows the message as a short toast. The list and banner keep
     * their current contents.
     */
    @Override
    public void showError(String msg) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        ToastUtils.showShort(msg);
    }

    /**
     * ll_all, ll_vehicle and ll_task open their screens with no checks. ll_publish needs a
     * non-empty userId and an isAuth value other than "0". With isAuth "0" the user gets a toast
     * and MotorcadeActivity is not opened.
     */
    @OnClick({R.id.ll_all, R.id.ll_vehicle, R.id.ll_task, R.id.ll_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                MainMallActivity.start(getContext());
                break;
            case R.id.ll_vehicle:
                startActivity(new Intent(getActivity(), PlataFormGoodsActivity.class));
                break;
            case R.id.ll_task:
                startActivity(new Intent(getActivity(), CarSourcesActivity.class));
                break;
            case R.id.ll_publish:
                if (SPUtils.getInstance().getString("userId").equals("")) {
                    context.startActivity(new Intent(context, GetDynamicCodeActivity.class));

                } else {
                    if (SPUtils.getInstance().getString("isAuth").equals("0")) {
                        ToastUtils.showShort("未认证");
                    } else {
                        startActivity(new Intent(getActivity(), MotorcadeActivity.class));
                    }
                }
                break;
        }
    }

}
