/*
 * Lists the current user's freight templates ten per page and opens the template editor to add or
 * change one. initListeners requests page 1; the presenter answers through showResult or
 * showError, and pull-to-refresh and load-more both reuse requestPage. The pageNo field is shared
 * by all of these: refresh resets it to 1, load-more raises it before the request, a failed
 * load-more lowers it again, and showResult uses it to choose between replacing and appending.
 * Returning from the editor with result code 1 reloads page 1.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvFreightTemplateQueryAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;
import com.torrelio.lcloud.broker.mvp.presenter2.BidSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class GoodsSourcesTemplateActivity extends BaseActivity2 implements ResultView{

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_goods_publish)
    LinearLayout llGoodsPublish;
    @BindView(R.id.rv_recycleView)
    RecycleViewEmpty rvRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Latest page response; its page count decides when loading more stops.
     */
    private FreightTemplateListRes templateList;
    private RvFreightTemplateQueryAdapter adapter;
    /**
     * One-based number of the page last requested.
     */
    private int pageNo = 1;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected BidSubmitPresenter newPresenter() {
        return new BidSubmitPresenter(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("货源模板");

        // Both gestures stay off until a non-null result turns them on in showResult.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Allows load-more even when a short list does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so showResult replaces the list rather than appending to it.
                pageNo = 1;
                requestPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request; showError lowers it again if this load fails, so the
                // next pull asks for the same page.
                pageNo += 1;
                requestPage();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(manager);
        adapter = new RvFreightTemplateQueryAdapter(context);
        adapter.setItemClickListener(itemClickListener);
        rvRecycleView.setAdapter(adapter);
    }

    private void requestPage() {
        // The user id is read from SharedPreferences under "userId", and the local pageNo shadows
        // the field with its string form.
        String userId = SPUtils.getInstance().getString("userId");
        String pageNo = String.valueOf(this.pageNo);
        String pageSize = "10";
        ((BidSubmitPresenter) presenter).queryMyInfoTemplates(userId, pageNo, pageSize);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        // The first page is requested here, with pageNo still at its starting value 1.
        requestPage();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showResult(Object result) {
        if (result != null) {
            // The first non-null result enables refresh and load-more.
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);

            templateList = (FreightTemplateListRes) result;
            // The page count is parsed from text; when it equals the current page the footer
            // reports no more data, e.g. 3 pages with pageNo 3.
            if (Integer.valueOf(templateList.getPages()) == pageNo) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // 第一页替换列表，之后的页追加到列表
            if (pageNo == 1) {
                // On page 1 the no-more-data flag is set from the page count, so a refresh clears
                // an earlier end state when more pages exist.
                refreshLayout.setNoMoreData(Integer.valueOf(templateList.getPages()) == pageNo);
                // Empties the adapter's current list, when it has one, before the first page is
                // set.
                if (adapter.getTemplateList() != null) {
                    adapter.getTemplateList().clear();
                }
                adapter.setTemplates(templateList.getList());
            } else {
                // Later pages are appended to the list the adapter already holds, e.g. 10 items
                // plus a 4-item page 2 gives 14.
                List<FreightTemplateListRes.ListBean> oldData = adapter.getTemplateList();
                oldData.addAll(templateList.getList());
                adapter.setTemplates(oldData);
            }
        } else {
            // A null result empties the list and turns both gestures off, as before the first
            // load.
            if (adapter != null)
                adapter.setTemplates(null);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }

        // Ends whichever animation is running, whatever the result was.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            // Only a failed load-more rolls the page back; a failed refresh leaves pageNo at 1.
            pageNo -= 1;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sources_template;
    }

    @OnClick({R.id.ib_back, R.id.ll_goods_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_goods_publish:
                Intent intent = new Intent(context, PublishSourcesTemplateActivity.class);
                // Request code 1 is the one checked in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with result code 1 reloads; page 1 then replaces the whole list.
        if (requestCode == 1 && resultCode == 1) {
            pageNo = 1;
            requestPage();
        }
    }

    RvFreightTemplateQueryAdapter.OnItemClickListener itemClickListener = new RvFreightTemplateQueryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(context, PublishSourcesTemplateActivity.class);
            // Same editor as the publish row, but given the tapped template's info id under "01".
            intent.putExtra("01", adapter.getTemplates().get(position).getInfoId());
            startActivityForResult(intent, 1);
        }
    };
}
