/*
 * Shows a paged, pull-to-refresh list of goods and opens a detail screen when a row is tapped.
 * Pull-down sets pageNum to 1, pull-up increments it, and both call loadGoods, which passes a
 * request for that page to the presenter. The presenter answers through showResult, which ends the
 * refresh gesture and replaces or appends rows, or through showError, which ends it with failure.
 * pageNum is shared by all of these, so a reply is read against the page currently requested.
 * initData starts the first load with an automatic refresh.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvQueryGoodsAdapter;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.mvp.view.GoodsView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.presenter2.GoodsPresenter;

import java.util.List;

/**
 * 同城货源
 */
public class SameCityGoodsActivity extends BaseMvpActivity<GoodsView,GoodsPresenter> implements GoodsView {

    /**
     * These view fields are filled by SameCityGoodsActivity_ViewBinding.
     */
    @BindView(R.id.rv_goods_list)
    RecycleViewEmpty mRvGoodsList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.mall_home_refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Created in initView; showResult creates it again only if it is still null, and that path
     * sets no empty view.
     */
    private RvQueryGoodsAdapter adapter;
    /**第几页从1开始 * */
    private int pageNum = 1;
    /**
     * A new dialog is created on each showLoading call, and showError dismisses only the most
     * recent one.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showError(String message) {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(message);

        // On error, any running refresh or load-more is ended with a failure flag so the header or
        // footer stops spinning. A failed load-more steps pageNum back.
        if (mRefreshLayout.isRefreshing()) {//是否在刷新
            mRefreshLayout.finishRefresh(false);
        }
        if (mRefreshLayout.isLoading()) {//是否在加载更多
            // A failed load from page 2 to page 3 sets pageNum back to 2, so the next pull-up asks
            // for page 3 again.
            pageNum--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showResult(Object model) {
        // On success, whichever gesture is running is ended normally.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (model != null) {
            FreightQueryGoodsRes freightQueryGoodsRes = (FreightQueryGoodsRes) model;
            // Only exact equality counts. For example, pages 3 with pageNum 3 marks the end, but a
            // pageNum past the page count does not.
            if (Integer.valueOf(freightQueryGoodsRes.getPages()) == pageNum) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();//是否全部加载完成
            }
            if (adapter == null) {//实例化适配器
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(OrientationHelper.VERTICAL);
                mRvGoodsList.setLayoutManager(manager);
                adapter = new RvQueryGoodsAdapter(context);
                mRvGoodsList.setAdapter(adapter);
            }
            // Page 1 replaces the list and sets the no-more-data state to match the page count.
            // Later pages append to the adapter's existing list.
            if (pageNum == 1) {//刷新加载
                // For example, pages 1 sets no-more-data to true, while pages 4 sets it to false
                // and allows pull-up again after a refresh.
                mRefreshLayout.setNoMoreData(Integer.valueOf(freightQueryGoodsRes.getPages()) == pageNum);
                if (adapter.getItems() != null) {
                    adapter.getItems().clear();
                }
                adapter.setItems(freightQueryGoodsRes.getList());
            } else {//上拉加载
                // Appending writes into the adapter's own list, so page 1 must already have filled
                // it; a null list would throw here.
                List<FreightQueryGoodsRes.ListBean> list = adapter.getItems();
                list.addAll(freightQueryGoodsRes.getList());
                adapter.setItems(list);
            }
        } else {
            // A null result empties the list without changing pageNum.
            if (adapter != null) {
                adapter.setItems(null);//清空列表数据
            }
        }
    }

    @Override
    protected GoodsPresenter createPresenter() {
        // The presenter field is assigned here as well as returned, since loadGoods uses it
        // directly.
        presenter = new GoodsPresenter( this );
        return presenter;
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_city_goods_manager;
    }

    @Override
    protected void initData() {
        // Starts a refresh at once with no delay, which fires the refresh listener and so loads
        // page 1.
        mRefreshLayout.autoRefresh(0, 250,1f);
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("同城货源");
        if (adapter == null) {//实例化适配器
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            mRvGoodsList.setLayoutManager(manager);
            // Only this path sets llEmpty as the list's empty view.
            mRvGoodsList.setEmptyView(llEmpty);
            adapter = new RvQueryGoodsAdapter(context);
            mRvGoodsList.setAdapter(adapter);
        }

        mRefreshLayout.setEnableLoadMore(true);//启用下拉刷新
        mRefreshLayout.setEnableOverScrollDrag(false);//禁用上拉加载
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);//下拉头部
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//底部加载样式
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                pageNum = 1;
                // With pageNum reset to 1, showResult replaces the list instead of appending.
                loadGoods();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshlayout) {
                //上拉加载
                pageNum++;
                // loadGoods reads the value just incremented, so this requests the next page.
                loadGoods();
            }
        });

        adapter.setItemClickListener(new RvQueryGoodsAdapter.QueryGoodsClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //列表详情
                Intent intent = new Intent(SameCityGoodsActivity.this.context, FreightInfoActivity.class);
                // Each extra is read from the adapter's current list at the tapped position.
                intent.putExtra("infoId", adapter.getItems().get(position).getInfoId());
                intent.putExtra("freightStatus", adapter.getItems().get(position).getFreightStatus());
                intent.putExtra("samecity", adapter.getItems().get(position).getIsSameCity());
                startActivity(intent);
            }
        });
    }



    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                finish();
                break;

        }
    }


    /**
     * Builds the request from the current pageNum; the reply comes back through showResult or
     * showError.
     */
    public void loadGoods() {

        FreightQueryGoodsReq req = new FreightQueryGoodsReq();
        // Requests are fixed at 10 items per page, type "0" and same-city "1". The userId comes
        // from SPUtils storage.
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setPageNum(String.valueOf(pageNum));
        req.setPageSize("10");
        req.setType("0");
        req.setIsSameCity("1");
        presenter.queryGoods(req);
    }
}
