/*
 * Shows a paged, pull-to-refresh list of car sources on the home screen, along with a banner
 * carousel and four shortcut tiles. initViews wires the list, its adapter and the refresh layout.
 * loadInitialData and the refresh and load-more callbacks set pageNum and call requestCarSources,
 * which hands a request to the presenter. The presenter answers through onRequestResult, keyed by
 * request code (1 for a car-source page, 2 for banners), or through showError, and both close
 * whichever refresh indicator is open. pageNum is the state they share: it decides whether a reply
 * replaces the list or is appended to it.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.torrelio.lcloud.broker.adapter.RvCarSourcesAdapter;
import com.torrelio.lcloud.broker.entity.BannersE;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.mvp.view.activity.CarSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PlataFormGoodsActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.QueryCarSourcesInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.common.GlideImageLoader;
import com.torrelio.lcloud.broker.mvp.presenter2.HomeFindCarPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeFindCarFragment extends BaseMvpFragment<HomeFindCarView, HomeFindCarPresenter> implements HomeFindCarView {

    /**
     * 1-based index of the page last requested; while it is 1 a reply replaces the list, and any
     * higher value makes the reply append.
     */
    private int pageNum = 1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_carSource)
    RecycleViewEmpty rvCarSource;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title_search)
    TextView tvSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private RvCarSourcesAdapter carSourcesAdapter;
    @BindView(R.id.ll_vehicle)
    LinearLayout llVehicle;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Banner entries from the last request-code-2 reply; the banner click listener indexes this
     * list by position, so it has to stay in step with the image list handed to the banner.
     */
    private List<BannersE>banners;

    @Override
    protected HomeFindCarPresenter createPresenter() {
        // Assigns the inherited presenter field as well as returning it, because requestCarSources
        // calls through that field.
        presenter = new HomeFindCarPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_find_car;
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("找车");
        tvSearch.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        //设置为垂直布局
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarSource.setLayoutManager(mLayoutManager);
        rvCarSource.setEmptyView(llEmpty);
        carSourcesAdapter = new RvCarSourcesAdapter(activity);
        // itemClickListener is a field initializer, so it is already set when initViews runs.
        carSourcesAdapter.setItemClickListener(itemClickListener);
        rvCarSource.setAdapter(carSourcesAdapter);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down restarts at page 1 so the reply replaces the whole list rather than
                // appending to it.
                pageNum = 1;
                requestCarSources();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNum is advanced before the reply arrives; showError steps it back if the
                // load-more fails.
                pageNum++;
                requestCarSources();

            }
        });
    }

    @Override
    protected void loadInitialData(Bundle bundle) {
        // The first load always starts at page 1.
        pageNum = 1;
        requestCarSources();
    }

    /**
     * When the stored userId equals the empty string the click goes to GetDynamicCodeActivity and
     * no detail screen opens; otherwise QueryCarSourcesInfoActivity opens with the clicked item's
     * infoId under the extra key "01".
     */
    private RvCarSourcesAdapter.OnItemClickListener itemClickListener = new RvCarSourcesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (SPUtils.getInstance().getString("userId").equals("")) {
                activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                return;
            }
            // position indexes the adapter's current list, so it matches the tapped row only while
            // that list is the one on screen.
            List<QueryCarSourcesRes.ListBean> list = carSourcesAdapter.getCarSources();
            Intent intent = new Intent(activity, QueryCarSourcesInfoActivity.class);
            intent.putExtra("01",list.get(position).getInfoId() );
            startActivity(intent);
        }
    };
    private void requestCarSources() {
        // Page size is fixed at 10, and both values are sent as strings; for example page 3
        // becomes "3" with size "10".
        QueryCarSourcesReq req= new QueryCarSourcesReq(pageNum+"", 10 + "");
        presenter.queryCarSources(req);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Closing the open indicator lets the layout accept the next pull after a failure.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        // A failed load-more returns to the last loaded page and closes the footer.
        if (mRefreshLayout.isLoading()) {
            pageNum--;
            mRefreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRequestResult(Integer requestCode,  Object result) {

        // Both indicators are closed before the request code is checked, so any reply, including a
        // null one or an unknown code, ends the pending gesture.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        if (mRefreshLayout.isLoading())
            mRefreshLayout.finishLoadMore();
        if (requestCode == 1 ) {
            if (result != null) {
                // Re-enables load-more after an earlier last-page reply; the page check just below
                // may switch it off again.
                mRefreshLayout.setNoMoreData(false);
                QueryCarSourcesRes queryCarSourcesRes = (QueryCarSourcesRes) result;
                // pages is the total page count as a string, and a non-numeric value makes
                // Integer.valueOf throw NumberFormatException. When pages equals the page just
                // requested (for example "3" with pageNum 3), the footer closes with no more data,
                // so further pulls stop loading.
                if (Integer.valueOf(queryCarSourcesRes.getPages()) == pageNum)
                    mRefreshLayout.finishLoadMoreWithNoMoreData();// 已到最后一页
                // Page 1 replaces the adapter's list. Later pages are appended to the list
                // returned by getCarSources, and then the whole list is redrawn.
                if (pageNum == 1) {
                    carSourcesAdapter.setCarSources(queryCarSourcesRes.getList());
                } else {
                    carSourcesAdapter.getCarSources().addAll(((QueryCarSourcesRes) result).getList()); carSourcesAdapter.notifyDataSetChanged();
                }
            } else {
                // A null car-source reply clears the list.
                if (carSourcesAdapter != null)
                    carSourcesAdapter.setCarSources(null);
            }
        }
        // Each banner entry contributes its cover image URL in order, so banner position i maps
        // back to banners.get(i) in the click listener.
        if(requestCode==2){
            if (result != null) {
                 banners =(List<BannersE>)result;
                List<String>imageS=new ArrayList<>();
                for(int i=0;i<banners.size();i++){
                    imageS.add(banners.get(i).getCoverImageUrl());
                }
                //设置banner样式
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                banner.setImages(imageS);
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.Default);
                //设置自动轮播
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                // A click on an entry whose contentType is "1" does nothing; any other type opens
                // WebViewActivity with contentUrl under the extra key "01".
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        BannersE bannersE=banners.get(position);
                        if(!bannersE.getContentType().equals("1")) {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("01",bannersE.getContentUrl());
                            startActivity(intent);
                        }
                    }
                });
                // start() comes after every setting above so the carousel runs with them.
                banner.start();
            }
        }
    }

    /**
     * Routes the four tiles by view id. The publish tile checks two stored values in order: a
     * userId equal to the empty string opens GetDynamicCodeActivity; otherwise an isAuth of "0"
     * shows a toast and stops; only when neither holds does MotorcadeActivity open.
     */
    @OnClick({R.id.ll_vehicle, R.id.ll_task, R.id.ll_publish,  R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vehicle:
                startActivity(new Intent(getActivity(), PlataFormGoodsActivity.class));
                break;
            case R.id.ll_task:
                startActivity(new Intent(getActivity(), CarSourcesActivity.class));
                break;
            case R.id.ll_publish:
                if (SPUtils.getInstance().getString("userId").equals("")) {
                    activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                } else {
                    if(SPUtils.getInstance().getString("isAuth").equals("0")){
                        ToastUtils.showShort("未认证");
                        return;
                    }
                    startActivity(new Intent(getActivity(), MotorcadeActivity.class));
                                 }
                break;
            case R.id.ll_all:
                MainMallActivity.start(getContext());
                break;
            default:
                break;
        }
    }
}
