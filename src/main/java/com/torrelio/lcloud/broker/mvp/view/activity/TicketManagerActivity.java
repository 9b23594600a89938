/*
 * Lists the user's invoices ten at a time, with pull-to-refresh, load-more and keyword search. A
 * bottom-sheet dialog of settlement items opens the invoice form for the item the user picks. Both
 * lists share one TicketPresenter and one onResult and are told apart by flag: 1 for an invoice
 * page and 2 for a settlement page. Each list keeps its own page counter, which is reset to 1
 * before a fresh load, raised before a load-more and lowered again in onError when a load-more
 * fails. The settlement dialog and its list are built on the first non-empty flag-2 result and
 * reused after that.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvTicketSettleListAdapter;
import com.torrelio.lcloud.broker.adapter.RvTicketmanagerListAdapter;
import com.torrelio.lcloud.broker.entity.TicketManagerRes;
import com.torrelio.lcloud.broker.entity.TicketSettleRes;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog.PasswordDialog;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.presenter2.TicketPresenter;

//开票管理页面

public class TicketManagerActivity extends BaseMvpActivity<HomeFindCarView, TicketPresenter> implements HomeFindCarView {

    @BindView(R.id.ib_back)
    ImageButton ivIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mtv_mall_title;
    @BindView(R.id.ticket_manager_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_ticket_manager_list)
    RecycleViewEmpty rvTicketManagerList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.search_ticket_edit)
    EditText msearch_ticket_edit;
    @BindView(R.id.tv_right_title)
    TextView mtv_right_title;
    private LoadingDialog loadingDialog;
    /**
     * A 1-based page number; onResult reads it to decide whether to replace the list or append to
     * it.
     */
    private int pageNum = 1;
    private RvTicketmanagerListAdapter ticketAdapter;
    /**
     * The search text sent with every invoice page; it changes only when a search is submitted, so
     * paging keeps the last submitted keyword.
     */
    String keyword = "";

    /**
     * These stay null until the first non-empty settlement result builds the dialog, so any code
     * that touches them must check for null.
     */
    private SmartRefreshLayout settleRefreshLayout;
    private RecycleViewEmpty settleRecyclerView;
    private RvTicketSettleListAdapter settleAdapter;
    /**
     * Starts at 0 and is set to 1 by the header tap before the first settlement load.
     */
    private int settlePageNum;

    private PasswordDialog settleDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_manager_prompt;
    }

    private void loadTicketList() {//加载开票列表
        // The page size is sent as the string "10", and onResult treats any page with fewer than
        // 10 items as the last one.
        presenter.queryTicketList(SPUtils.getInstance().getString("userId"), keyword, pageNum + "", "10");
    }

    private void loadSettleList(boolean isShowLoading) {
        // isShowLoading is true only for the header tap; refresh and load-more inside the dialog
        // pass false.
        presenter.querySettleList(SPUtils.getInstance().getString("userId"), settlePageNum + "", "10", isShowLoading);
    }

    @Override
    protected void initData() {
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        // Lets load-more fire even when the first page does not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTicketManagerList.setLayoutManager(mLayoutManager);
        rvTicketManagerList.setEmptyView(llEmpty);
        ticketAdapter = new RvTicketmanagerListAdapter(context);
        rvTicketManagerList.setAdapter(ticketAdapter);
        ticketAdapter.setItemActionListener(ticketItemClickListener);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so onResult replaces the list instead of
                // appending to it.
                pageNum = 1;
                loadTicketList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request and lowered in onError if the load
                // fails: a failed load of page 3 leaves pageNum at 2, so the next pull asks for
                // page 3 again.
                pageNum++;
                loadTicketList();
            }
        });
        msearch_ticket_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search takes the current text as the new keyword and restarts at page
                // 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = msearch_ticket_edit.getText().toString();
                    pageNum = 1;
                    loadTicketList();
                    return true;
                } else {
                    if (event != null) {
                        if (event.getAction() == 84) {
                            keyword = msearch_ticket_edit.getText().toString();
                            pageNum = 1;
                            loadTicketList();
                            return true;
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                            keyword = msearch_ticket_edit.getText().toString();
                            pageNum = 1;
                            loadTicketList();
                            return true;
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and reused after that; the isShowing check stops
        // it from being shown twice.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    protected void initView() {
        ivIbBack.setVisibility(View.VISIBLE);
        mtv_mall_title.setText("开票管理");

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.ib_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_right_title:
                // Each tap reloads settlement items from page 1 with the loading dialog; the
                // settlement dialog opens only when that result arrives.
                settlePageNum = 1;
                loadSettleList(true);
            default:
                break;
        }
    }

    @Override
    protected TicketPresenter createPresenter() {
        presenter = new TicketPresenter(this);
        return presenter;
    }

    @Override
    public void onResult(Integer flag, Object data) {
        // Dismissed for every flag, since either list's request may have shown it.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (flag == 1) {
            if (data != null) {
                TicketManagerRes result = (TicketManagerRes) data;
                if (mRefreshLayout != null) {
                    if (mRefreshLayout.isRefreshing())
                        mRefreshLayout.finishRefresh();
                    if (mRefreshLayout.isLoading())
                        mRefreshLayout.finishLoadMore();
                    // Fewer than 10 items marks the end: a page of 7 switches the footer to
                    // no-more-data, while a page of exactly 10 leaves load-more open.
                    if (result == null || result.getList() == null || result.getList().size() < 10)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces the adapter contents and later pages are appended; an empty page
                // 1 clears the list, while an empty later page leaves the shown list as it is.
                if (result != null && result.getList() != null && result.getList().size() > 0) {
                    if (pageNum == 1) {
                        ticketAdapter.setTicketList(result.getList());
                    } else {
                        ticketAdapter.addTicketList(result.getList());
                    }
                } else if (pageNum == 1) {
                    ticketAdapter.setTicketList(null);
                }
            }
        } else if (flag == 2) {
            if (data != null) {
                TicketSettleRes result = (TicketSettleRes) data;
                // On the first settlement result the dialog is not built yet, so these finish
                // calls are skipped.
                if (settleRefreshLayout != null) {
                    if (settleRefreshLayout.isRefreshing())
                        settleRefreshLayout.finishRefresh();
                    if (settleRefreshLayout.isLoading())
                        settleRefreshLayout.finishLoadMore();
                    if (result == null || result.getList() == null || result.getList().size() < 10)
                        settleRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // An empty settlement result opens nothing, so a tap that finds no items shows no
                // dialog.
                if (result != null && result.getList() != null && result.getList().size() > 0) {
                    if (settleDialog == null) {
                        // Built only once: later results reuse the same dialog, list and adapter
                        // and simply show it again.
                        settleDialog = new PasswordDialog.Builder(TicketManagerActivity.this).setContentLayout(R.layout.dialog_settle).setFullWidth().setBottomMenuStyle().create();
                        settleDialog.setCanceledOnTouchOutside(true);
                        settleDialog.show();
                        settleRefreshLayout = (SmartRefreshLayout) settleDialog.findViewById(R.id.ticket_settle_refresh_layout);
                        settleRecyclerView = (RecycleViewEmpty) settleDialog.findViewById(R.id.rv_ticket_settle_list);
                        settleRefreshLayout.setEnableLoadMore(true);
                        settleRefreshLayout.setEnableOverScrollDrag(true);
                        settleRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
                        settleRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
                        settleRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        settleRecyclerView.setLayoutManager(mLayoutManager);
                        settleRecyclerView.setEmptyView(llEmpty);
                        settleAdapter = new RvTicketSettleListAdapter(context);
                        settleRecyclerView.setAdapter(settleAdapter);
                        settleAdapter.setItemClickListener(settleItemClickListener);
                        // Paging inside the dialog moves settlePageNum and never shows the loading
                        // dialog.
                        settleRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                            @Override
                            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                settlePageNum = 1;
                                loadSettleList(false);
                            }

                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                settlePageNum++;
                                loadSettleList(false);
                            }
                        });
                    } else {
                        if (!settleDialog.isShowing())
                            settleDialog.show();
                    }
                    // The same replace-or-append rule as the invoice list, keyed on settlePageNum.
                    if (settlePageNum == 1) {
                        settleAdapter.setSettleList(result.getList());
                    } else {
                        settleAdapter.addSettleList(result.getList());
                    }
                }
            }
        }
    }

    @Override
    public void onError(String s) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // The failure may come from either list, so both refresh layouts are stopped, and each
        // page counter is lowered only if its own layout was loading more.
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing())
                mRefreshLayout.finishRefresh();
            if (mRefreshLayout.isLoading()) {
                mRefreshLayout.finishLoadMore();
                if (pageNum > 1)
                    pageNum--;
            }
        }
        if (settleRefreshLayout != null) {
            if (settleRefreshLayout.isRefreshing())
                settleRefreshLayout.finishRefresh();
            if (settleRefreshLayout.isLoading()) {
                settleRefreshLayout.finishLoadMore();
                if (settlePageNum > 1)
                    settlePageNum--;
            }
        }
        ToastUtils.showShort(s);
    }

    RvTicketmanagerListAdapter.OnItemActionListener ticketItemClickListener = new RvTicketmanagerListAdapter.OnItemActionListener() {


        @Override
        public void onItemAction(View v, int pos, String action) {

        }
    };

    RvTicketSettleListAdapter.OnItemClickListener settleItemClickListener = new RvTicketSettleListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The item at the clicked position is passed under key "01", the key
            // TicketAttendActivity reads, and the dialog is then closed.
            TicketSettleRes.ListBean settleBean = settleAdapter.getSettleList().get(position);
            Intent intent = new Intent(TicketManagerActivity.this, TicketAttendActivity.class);
            intent.putExtra("01", settleBean);
            startActivity(intent);
            if (settleDialog != null)
                settleDialog.dismiss();
        }
    };
}
