/*
 * Shows a paged list of waybills inside a pull-to-refresh layout and opens a detail screen when a
 * row is tapped. Subclasses fill queryStatus in readArguments, attach the refresh and load-more
 * listeners in initRefreshLayout, and start the first load by overriding setLoading. The
 * WaybillListPresenter made in createPresenter answers through showResult or showError. The layout
 * and adapter are built once and reused if the view is created again. The first load waits until
 * the page has been shown and the view exists, whichever of initView and setUserVisibleHint comes
 * last. pageIndex is shared with subclasses: they change it before each request, and showResult
 * reads it to choose between replacing and appending rows.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvQueryWaybillListAdapter;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.entity.WaybillQueryRes;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillListPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoCompleteActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonLoadActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonPayActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonReceiveActivity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public abstract class BaseWaybillFragment extends BaseMvpFragment implements ResultView {
    @BindView(R.id.mall_home_refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Status filter sent with every list request; readArguments fills it before any request can
     * start.
     */
    protected String queryStatus;
    @BindView(R.id.rv_waybill_list)
    RecycleViewEmpty rvWaybillList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;    //搜索无结果图标
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;   //搜索无结果提示信息
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * 1-based number of the page last requested; subclasses reset it to 1 on refresh and add one
     * on load-more.
     */
    protected  int pageIndex = 1;
    /**
     * Subclasses set this in setLoading(true), so the automatic first load runs once per instance.
     */
    public boolean dataLoaded;   //是否已开始加载数据
    /**
     * Stays null until the list is first set up; a non-null adapter marks a view that was already
     * configured and is being reused.
     */
    private RvQueryWaybillListAdapter adapter;

    protected abstract void  readArguments();


    /**
     * Set by the first visible hint; cleared only when a later hint of either kind arrives after
     * data has loaded and the view exists.
     */
    private boolean visibleHintSeen;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newWaybillPresenter();
    }

    protected WaybillListPresenter newWaybillPresenter() {
        presenter = new WaybillListPresenter(this);
        return (WaybillListPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Handing back the existing rootView keeps the inflated layout, its bindings and the list
        // rows instead of inflating anew.
        return rootView == null
                ? super.onCreateView(inflater, container, savedInstanceState)
                : rootView;
    }

    //使用懒加载方式来复用缓存界面，并提前加载数据
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // Runs on every view setup, so queryStatus is filled before the refresh below can send a
        // request.
        readArguments();

        if (adapter == null) {   //无缓存时才执行
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.C(true);
            mRefreshLayout.D(true);
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

            initRefreshLayout();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvWaybillList.setLayoutManager(layoutManager);
            rvWaybillList.setEmptyView(llEmpty);

            adapter = new RvQueryWaybillListAdapter(context);
            rvWaybillList.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        }

        // Covers the case where the page became visible before its view existed and
        // setUserVisibleHint returned early.
        if (visibleHintSeen && !dataLoaded) {
            setLoading(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            visibleHintSeen = true;
        }
        // Before the view exists the hint is only recorded; initView starts the load later.
        if (rootView == null) {
            return;
        }

        // The first hint with nothing loaded starts the load. After that, any hint calls
        // setLoading(false), which the subclasses here ignore, and clears the flag.
        if (!dataLoaded && visibleHintSeen) {
            setLoading(true);
        } else if (visibleHintSeen) {
            setLoading(false);
            visibleHintSeen = false;
        }

    }


    /**
     * Empty hook: true asks for the first load, false comes from later visibility changes.
     */
    protected void setLoading(boolean firstStart) {
    }


    protected  abstract void initRefreshLayout();


    @Override
    public void showResult(Object result) {
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
        if (mRefreshLayout.isLoading()) mRefreshLayout.finishLoadMore();

        if (result != null) {
            WaybillQueryRes res = (WaybillQueryRes) result;

            // When the current page equals the total page count, loading more is turned off; page 1
            // below sets it again by the same check.
            if (res.getPages() == pageIndex) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();//已是最后一页
            }

            // If no adapter exists yet, this fallback only attaches a layout manager and an
            // adapter so the rows have somewhere to go.
            if(adapter == null){
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvWaybillList.setLayoutManager(layoutManager);

                adapter = new RvQueryWaybillListAdapter(context);
                rvWaybillList.setAdapter(adapter);
            }

            // Page 1 replaces all rows. With getPages() of 3 the no-more-data flag is cleared, so
            // load-more works again after a refresh that follows a last page.
            if (pageIndex == 1) {
                mRefreshLayout.setNoMoreData(res.getPages() == pageIndex);
                adapter.setWaybills(res.getList());
            } else {
                // Later pages are added to the list the adapter returns, e.g. page 2 of 10 rows
                // grows a 10-row list to 20.
                List<WaybillQueryRes.ListBean> data = adapter.getWaybills();
                data.addAll(res.getList());
                adapter.setWaybills(data);
            }
        } else {
            // A null result empties the list; the adapter can still be null here if the list was
            // never set up.
            if (adapter != null) {
                adapter.setWaybills(null);
            }
        }
    }

    /**
     * Opens the detail screen matching the row's view type and passes the row's string under the
     * key "01"; view types other than 1 to 4 start nothing.
     */
    RvQueryWaybillListAdapter.OnItemClickListener itemClickListener = new RvQueryWaybillListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, String data) {
            Intent intent = new Intent();
            intent.putExtra("01",data);
            switch (adapter.getItemViewType(position)) {
                case 1:
                    intent.setClass(context, WaybillInfoNonLoadActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent.setClass(context, WaybillInfoNonPayActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent.setClass(context, WaybillInfoNonReceiveActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent.setClass(context, WaybillInfoCompleteActivity.class);
                    startActivity(intent);
                    break;
            }

        }

    };

    @Override
    public void showError(String msg) {
        // On error the indicators are closed the same way as on success, and a failed load-more
        // steps pageIndex back.
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
            pageIndex--;
        }
        // The message is shown as a short toast whichever indicator was open.
        ToastUtils.showShort(msg);
    }
}
