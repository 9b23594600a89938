/*
 * Lists the user's account bills, ten per page, in a pull-to-refresh list. initData loads page 1.
 * Pull-down resets pageNum to 1 and pull-up increments it, and both go through requestBills to
 * AccountBillPresenter. The presenter calls back showResult or showError, which close whichever
 * indicator is running and then replace or extend the adapter's list and mark the end of data.
 * pageNum is the shared state that decides both which page is asked for and whether a result
 * replaces the list or appends to it.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.adapter.RvAccountBillAdapter;
import com.torrelio.lcloud.broker.entity.AccountBillReq;
import com.torrelio.lcloud.broker.entity.AccountBillRes;
import com.torrelio.lcloud.broker.mvp.presenter2.AccountBillPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class BilActivity extends BaseActivity2 implements ResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.rv_recycleView)
    RecycleViewEmpty rvRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private RvAccountBillAdapter billAdapter;

    /**
     * The 1-based page of the most recent request; showResult compares it with the total page
     * count and showError rolls it back.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initData() {
        requestBills();
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return initPresenter();
    }

    protected AccountBillPresenter initPresenter() {
        presenter = new AccountBillPresenter(BilActivity.this);
        return (AccountBillPresenter) presenter;
    }

    @Override
    protected void initViews() {
        // Tints the status bar with the same color that is set on the title bar below.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("账单");
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);
        rvRecycleView.setEmptyView(llEmpty);

        billAdapter = new RvAccountBillAdapter(context);
        billAdapter.setListener(itemClickListener);
        rvRecycleView.setAdapter(billAdapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Allows pull-up loading even when the first page does not fill the screen, so a short
        // first page with more pages behind it can still be extended.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so its result replaces the list instead of
                // appending to it.
                pageNum = 1;
                requestBills();
            }
        });
        // Load-more advances the page before requesting. The page number is decremented again on
        // failure, so the next load-more retries the same page.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum++;
                requestBills();
            }
        });
    }

    RvAccountBillAdapter.OnBillClickListener itemClickListener = new RvAccountBillAdapter.OnBillClickListener() {
        @Override
        public void onItemClick(View v, int position) {

        }
    };

    private void requestBills() {
        // The user id comes from stored preferences, the page size is fixed at 10, and the other
        // two filters are sent as empty strings.
        AccountBillReq req = new AccountBillReq();
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setPageNum(String.valueOf(pageNum));
        req.setPageSize("10");
        req.setSeqFlag("");
        req.setSubject("");
        ((AccountBillPresenter) presenter).queryAccountBill(req);
    }


    @Override
    protected void initListeners() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResult(Object result) {
        // Closes whichever indicator started this request before the data is touched.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();//刷新完成
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();//加载完成
        if (result != null) {
            AccountBillRes billRes = (AccountBillRes) result;
            // Page 1 replaces the list and re-enables load-more, which an earlier end-of-data may
            // have turned off. Later pages append to the bills the adapter already holds. For
            // example, with pages = 3, loading page 3 triggers the end-of-data check below.
            if (pageNum == 1) {
                refreshLayout.setNoMoreData(false);
                billAdapter.setBills(billRes.getList());
            } else {
                List<AccountBillRes.ListBean> bills = billAdapter.getBills();
                bills.addAll(billRes.getList());
                billAdapter.setBills(bills);
            }
            // After the list is set, so that page 1's setNoMoreData(false) does not undo it; also covers 0 pages.
            if (billRes.getPages() <= pageNum) {
                refreshLayout.finishLoadMoreWithNoMoreData();//已到最后一页
            }
        } else {
            // A null result clears the list.
            billAdapter.setBills(null);
        }
    }

    @Override
    public void showError(String string) {
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        // pageNum is rolled back only for a failed load-more. A failed refresh keeps page 1, which
        // it had set directly.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
            pageNum--;
        }
        ToastUtils.showShort(string);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
