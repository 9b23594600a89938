/*
 * Shows waybills matching a search query, ten per page, with the query built on a separate filter
 * screen. Tapping search opens WaybillSearchFilterActivity for a result. When it returns result
 * code 1, its WaybillQueryReq becomes the query, pageNum goes back to 1 and requestWaybills passes
 * the request to WaybillListPresenter. The presenter answers through showResult or showError,
 * which stop any running refresh or load-more animation, replace or extend the adapter's list and
 * keep pageNum in step. Tapping a row opens one of four detail screens, chosen by the row's view
 * type.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.adapter.RvQueryWaybillListAdapter;
import com.torrelio.lcloud.broker.entity.WaybillQueryReq;
import com.torrelio.lcloud.broker.entity.WaybillQueryRes;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillListPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class WaybillSearchActivity extends BaseActivity2 implements ResultView{
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_searchRecycleView)
    RecycleViewEmpty rvSearchRecycleView;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Null until the filter screen returns one or requestWaybills creates one. After that it is
     * reused, with user, status and paging fields overwritten on each request.
     */
    private WaybillQueryReq queryReq;

    /**
     * One-based number of the page last requested. It is raised before a load more and lowered
     * again if that load fails.
     */
    private int pageNum=1;

    private RvQueryWaybillListAdapter adapter;

    @Override
    protected BasePresenter2 createPresenter() {
        return createWaybillPresenter();
    }

    /**
     * Stores the presenter in the inherited presenter field and returns it; requestWaybills casts
     * that field back to WaybillListPresenter, so it must hold this type.
     */
    protected WaybillListPresenter createWaybillPresenter() {
        presenter = new WaybillListPresenter(this);
        return (WaybillListPresenter) presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单搜索");
        // Both gestures start disabled, so nothing is fetched before a query exists; showResult
        // turns load more on after the first non-null answer.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableOverScrollDrag(true);
        // Lets load more trigger even when one page of results is shorter than the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which showResult treats as replacing the whole
                // list.
                pageNum=1;
                requestWaybills();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so showResult appends this page; showError lowers it
                // again if the request fails.
                pageNum=pageNum+1;
                requestWaybills();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchRecycleView.setLayoutManager(linearLayoutManager);
        // Registers llEmpty as the list's empty view.
        rvSearchRecycleView.setEmptyView(llEmpty);

        adapter = new RvQueryWaybillListAdapter(context);
        adapter.setOnItemClickListener(itemClickListener);
        //设置adapter
        rvSearchRecycleView.setAdapter(adapter);
    }

    /**
     * Passes the waybill id under extra key "01" to whichever detail screen matches the row.
     */
    RvQueryWaybillListAdapter.OnItemClickListener itemClickListener=new RvQueryWaybillListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, String id) {
            Intent intent = new Intent();
            intent.putExtra("01",id);
            // View types 1 to 4 pick the detail screen, for example type 2 opens
            // WaybillInfoNonReceiveActivity; any other type starts nothing.
            switch (adapter.getItemViewType(position)){
                case 1:
                    intent.setClass(context, WaybillInfoNonLoadActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent.setClass(context, WaybillInfoNonReceiveActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent.setClass(context, WaybillInfoNonPayActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent.setClass(context, WaybillInfoCompleteActivity.class);
                    startActivity(intent);
                    break;
                default:
            }
        }
    };

    /**
     * Creates a blank request only if no filter result has arrived yet, then stamps the paging and
     * user fields onto it before handing it to the presenter.
     */
    private void requestWaybills() {
        if(queryReq==null){
            queryReq=new WaybillQueryReq();
        }
        // The user id is read from the default SharedPreferences store under key "userId".
        queryReq.setUserId(SPUtils.getInstance().getString("userId"));
        // The status is always set to "0", overriding any status already in the request.
        queryReq.setStatus("0");
        queryReq.setPageNum(String.valueOf(pageNum));
        // Page size is fixed at 10 and both numbers are sent as strings; pageNum 3 becomes "3".
        queryReq.setPageSize("10");
        ((WaybillListPresenter) presenter).loadWaybillPage(queryReq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_search;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onPostInit() {

    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onTvSearchClicked() {
        Intent intent = new Intent(this, WaybillSearchFilterActivity.class);
        // Request code 1 must match the check in onActivityResult, or the filter result is
        // ignored.
        startActivityForResult(intent,1);
    }

    @Override
    public void showResult(Object o) {
        //处理刷新
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        // A null result disables load more and clears the list, so it is treated as "nothing
        // found".
        if(o!=null){
            mRefreshLayout.setEnableLoadMore(true);
            WaybillQueryRes res= (WaybillQueryRes) o;
            // When the server's page count equals the page just loaded, the footer shows no more
            // data. For example, pages=3 and pageNum=3 ends paging, while pageNum=2 leaves load
            // more open.
            if(res.getPages()==pageNum){
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list and reopens load more for a new query unless it is the last
            // page; later pages are appended to the adapter's current list.
            if(pageNum==1){
                mRefreshLayout.setNoMoreData(res.getPages()==pageNum);
                adapter.setWaybills(res.getList());
            }else{
                // Adds the new page to the list taken from the adapter and hands it back, so the
                // adapter shows the old rows plus the new ones.
                List<WaybillQueryRes.ListBean> waybills = adapter.getWaybills();
                waybills.addAll(res.getList());
                adapter.setWaybills(waybills);
            }
        }else{
            mRefreshLayout.setEnableLoadMore(false);
            // Checked for null before the adapter is asked to clear its rows.
            if(adapter!=null){
                adapter.setWaybills(null);
            }
        }
    }

    @Override
    public void showError(String s) {
        // The error text is shown as a short toast before the refresh state is settled.
        ToastUtils.showShort(s);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            // Undoes the increment from onLoadMore, so the next attempt asks for the same page;
            // for example 2 became 3, failed, and goes back to 2.
            pageNum--;
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's result code 1 starts a new search; any other result, such as a
        // cancelled filter, keeps the current query and list.
        if(requestCode==1&&resultCode==1){
            // pageNum is reset here, so the new query is requested from the first page.
            queryReq= (WaybillQueryReq) data.getSerializableExtra("01");
            pageNum=1;
            requestWaybills();
        }
    }
}
