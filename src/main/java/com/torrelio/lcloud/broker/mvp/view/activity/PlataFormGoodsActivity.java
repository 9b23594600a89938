/*
 * Pages through the platform's goods sources, ten at a time, in a pull-to-refresh list. A pull
 * down resets currentPage to 1 and a pull up advances it; both then call loadGoods, which hands a
 * FindGoodsReq to the presenter. The presenter answers through handleResult or showError.
 * handleResult replaces the list for page 1, appends for later pages, and turns off load-more once
 * the server's page count is reached. showError steps the page back so the failed page is asked
 * for again. Tapping a row opens FreightInfoActivity2 with that row's info id.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvFindGoodsAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.FindGoodsReq;
import com.torrelio.lcloud.broker.entity.FindGoodsRes;
import com.torrelio.lcloud.broker.mvp.presenter2.FindGoodsPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

/**
 * 平台货源: the platform's goods sources, ten per page; a row opens its detail, its contact area calls the consignor.
 */
public class PlataFormGoodsActivity extends BaseActivity2 implements ListResultView {
    ImageButton ibBack;
    TextView tvTitle;
    RecycleViewEmpty rvGoodsList;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout llEmpty;

    private RvFindGoodsAdapter adapter;
    /**
     * The page last requested, counted from 1. The listeners, loadGoods and both result callbacks
     * share it, and the callbacks read it to choose between replacing and appending.
     */
    private int currentPage = 1;

    @Override
    protected BasePresenter2 createPresenter() {
        return new FindGoodsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plata_form_goods;
    }

    @Override
    protected void initViews() {
        ibBack = findViewById(R.id.ib_back);
        tvTitle = findViewById(R.id.tv_title);
        rvGoodsList = findViewById(R.id.rv_goods_list);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        llEmpty = findViewById(R.id.ll_empty);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("平台货源");

        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        // When the adapter has no rows, the list shows llEmpty in their place.
        rvGoodsList.setEmptyView(llEmpty);
        adapter = new RvFindGoodsAdapter(this);
        adapter.setItemClickListener(new RvFindGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, FreightInfoActivity2.class);
                // position indexes the adapter's current goods list, which is the same list
                // handleResult fills and extends.
                intent.putExtra("01", adapter.getGoods().get(position).getInfoId());
                startActivity(intent);
            }
        });
        rvGoodsList.setAdapter(adapter);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                loadGoods();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                loadGoods();
            }
        });
    }

    @Override
    protected void initData() {
        loadGoods();
    }

    private void loadGoods() {
        FindGoodsReq req = new FindGoodsReq();
        // Page number and size are sent as strings. For example, the third pull-up after opening
        // asks for page 4 with size 10.
        req.setPageNum(String.valueOf(currentPage));
        req.setPageSize("10");
        ((FindGoodsPresenter) presenter).findGoods(req);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void handleResult(Integer type, Object obj) {
        // Both spinners are stopped first, whichever gesture started the request, so the header or
        // footer stops even when the answer is empty.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        FindGoodsRes res = (FindGoodsRes) obj;
        if (res == null || res.getList() == null) {
            // An empty answer clears the list only for page 1. On later pages the rows already
            // shown stay.
            if (currentPage == 1) {
                adapter.setGoods(null);
            }
            return;
        }
        // For example, pages 3 with currentPage 3 turns load-more off, while currentPage 2 leaves
        // it on.
        mRefreshLayout.setNoMoreData(res.getPages() <= currentPage);
        if (currentPage == 1) {
            adapter.setGoods(res.getList());
        } else {
            // New rows are appended to the list the adapter returns, and that list is handed back
            // so the adapter redraws with old and new rows together.
            List<FindGoodsRes.ListBean> goods = adapter.getGoods();
            goods.addAll(res.getList());
            adapter.setGoods(goods);
        }
    }

    @Override
    public void showError(String msg) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        // Undoing the increment from onLoadMore makes the next pull-up ask for the same page. Page
        // 1 is never stepped below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtils.showShort(msg);
    }
}
