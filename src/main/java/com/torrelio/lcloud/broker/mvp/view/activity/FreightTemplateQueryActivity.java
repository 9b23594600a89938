/*
 * Lists the user's saved freight templates in a paged, pull-to-refresh list and returns the one
 * tapped to the calling screen. Each load asks the BidSubmitPresenter for page pageNum, 10 items
 * at a time, for the user stored under "userId". Refresh resets pageNum to 1 and load-more
 * increments it, while showResult replaces or appends the adapter's list and sets the no-more-data
 * state from the page count. showError undoes the increment after a failed load-more, so the next
 * pull asks for the same page again.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.adapter.RvFreightTemplateQueryAdapter;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;
import com.torrelio.lcloud.broker.mvp.presenter2.BidSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

/**
 * FileDescription：模板查询
 */
public class FreightTemplateQueryActivity extends BaseActivity2 implements ResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_recycleView)
    RecycleViewEmpty rvRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * The 1-based page last requested. It is shared by both refresh listeners, showResult and
     * showError, so they must agree on whether it has already moved.
     */
    private int pageNum = 1;
    private LoadingDialog loadingDialog;
    private RvFreightTemplateQueryAdapter adapter;
    /**
     * The most recent page response. Its pages value decides when load-more stops.
     */
    private FreightTemplateListRes templateList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freight_template_query;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BasePresenter2 createPresenter() {
        return createTemplatePresenter();
    }

    protected BidSubmitPresenter createTemplatePresenter() {

        return (BidSubmitPresenter) (presenter = new BidSubmitPresenter(this));
    }


    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择模版");

        // The header and footer of the refresh layout are the only progress indicators, because
        // showLoading is empty.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        // Resetting to 1 before loading makes showResult clear the old list instead of appending
        // to it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //重置页码
                pageNum = 1;
                //刷新时，调用，请求加载新数据，加载第一页数据
                loadTemplates();
            }
        });
        // The page number rises before the request. If the request fails, showError brings it back
        // down.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载更多时，调用，请求加载下一页数据，
                pageNum++;
                loadTemplates();

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(manager);
        rvRecycleView.setEmptyView(llEmpty);
        tvEmptyMsg.setText(R.string.str_publish_template);
        adapter = new RvFreightTemplateQueryAdapter(context);
        adapter.setItemClickListener(itemClickListener);
        rvRecycleView.setAdapter(adapter);

    }

    /**
     * Returns the tapped template's infoId under the extra "01", with result code 1, and closes
     * the screen. position indexes the adapter's current list.
     */
    RvFreightTemplateQueryAdapter.OnItemClickListener itemClickListener = new RvFreightTemplateQueryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("01", adapter.getTemplateList().get(position).getInfoId());
            setResult(1, intent);
            finish();
        }
    };

    @Override
    protected void initData() {
        //加载模板数据
        loadTemplates();
    }

    /**
     * The page size is fixed at "10", and both numbers are sent as strings.
     */
    private void loadTemplates() {
        ((BidSubmitPresenter) presenter).queryMyInfoTemplates(SPUtils.getInstance().getString("userId"), String.valueOf(pageNum), "10");
    }

    @Override
    public void showResult(Object data) {
        if (data != null) {
            templateList = ((FreightTemplateListRes) data);
            // Reaching the server's page count turns off further load-more. For example, with
            // pages "3", loading page 3 shows the no-more-data footer.
            if (Integer.valueOf(templateList.getPages()) == pageNum) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageNum == 1) {
                // Page 1 sets the no-more-data flag to match the page count, so load-more works
                // again after a refresh unless this is the last page.
                mRefreshLayout.setNoMoreData(Integer.valueOf(templateList.getPages()) == pageNum);//重置没有更多数据状态
                // The old list is cleared before the new first page is set, so a refresh never
                // keeps rows from earlier pages.
                if (adapter.getTemplateList() != null) {
                    adapter.getTemplateList().clear();
                }

                adapter.setTemplates(templateList.getList());
            } else {
                // Later pages are appended to the adapter's current list, then handed back through
                // setTemplates. With 10 rows shown, page 2 makes it 20.
                List<FreightTemplateListRes.ListBean> tempList = adapter.getTemplateList();
                tempList.addAll(templateList.getList());
                adapter.setTemplates(tempList);

            }
        } else {

            // A null response empties the list, which lets the empty view set in initView show the
            // publish-template message.
            if (adapter != null) {
                adapter.setTemplates(null);
            }

        }
        // Stops whichever animation started this request. A refresh and a load-more are each
        // closed only if still running.
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();//刷新完成
        if (mRefreshLayout.isLoading()) mRefreshLayout.finishLoadMore();//加载完成
    }


    @Override
    public void showError(String error) {
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();//刷新完成
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();//加载完成
            // Only a failed load-more moves the page back. For example, a failed page 3 sets
            // pageNum to 2, and the next pull asks for page 3 again. A failed refresh leaves
            // pageNum at 1.
            pageNum--;
        }
        ToastUtils.showShort(error);
    }

    /**
     * Left empty, because progress is shown by the refresh layout's own header and footer.
     */
    @Override
    public void showLoading() {
    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
