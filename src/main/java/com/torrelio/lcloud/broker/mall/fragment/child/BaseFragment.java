/*
 * A paged order list whose subclasses each show orders of one status. onCreateView inflates and
 * binds the view once, caches it, and wires pull-to-refresh and load-more to requestOrders.
 * Subclasses supply the layout, set status in readArguments and decide in onVisibilityChanged when
 * to load. requestOrders fetches page pageNum with a page size of 10; on success finishRefresh
 * stops the spinners, and showOrders replaces or extends the adapter's items and then advances
 * pageNum. pageNum and isFirst are public, so subclasses and their events can reset them to force
 * a fresh first page.
 */
package com.torrelio.lcloud.broker.mall.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.activity.MallOrderInfoActivity;
import com.torrelio.lcloud.broker.mall.adapter.RvOrderAdapter;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.util.NetworkUtils;
import com.torrelio.lcloud.broker.mall.entity.QueryOrderVo;
import com.torrelio.lcloud.broker.mall.view.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * A non-null value means the view was already built, so onCreateView reuses it and skips
     * inflation and binding; setUserVisibleHint treats null as "view not created yet".
     */
    private View rootView;        //缓存Fragment View

    @BindView(R.id.recycle_view_waybill)
    RecycleViewEmpty mRecycleView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    /**
     * Next page to request: starts at 1, set back to 1 on refresh, and advanced by showOrders
     * after each page it renders.
     */
    public int pageNum = 1;
    private RvOrderAdapter adapter;
    protected MallHttpClient request;
    protected String status;
    /**
     * False until showOrders has rendered a page; while false, a visible fragment asks its
     * subclass to load.
     */
    public boolean isFirst;
    /**
     * Set when the hint says visible; cleared only after setUserVisibleHint has reported
     * invisible.
     */
    private boolean isFragmentVisible;
    private static final String TAG = "BaseFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // Runs on every view creation, before any request can start, so status is set before
        // requestOrders reads it.
        readArguments();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setEmptyView(mRlEmpty);
        // The adapter outlives view re-creation and keeps its items.
        if (adapter == null) {
            adapter = new RvOrderAdapter();
            mRecycleView.setAdapter(adapter);
        }
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.D(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; load-more reuses pageNum, which showOrders already
                // moved past the last page shown.
                pageNum = 1;
                requestOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestOrders();
            }
        });
        Log.i("TAG", "\nisFirst:" + isFirst + "\nisFragmentVisible:" + isFragmentVisible);
        // A visible hint that came before the view existed returned early, so the deferred load is
        // started here once the views are bound.
        if (isFragmentVisible && !isFirst) {
            onVisibilityChanged(true);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isFragmentVisible = true;
        }
        // Without a view only the flag is kept; onCreateView replays it.
        if (rootView == null) {
            return;
        }
        // Visible with no page shown yet: the subclass is told to load.
        if (!isFirst && isFragmentVisible) {
            onVisibilityChanged(true);
            return;
        }
        // Once a page has loaded, any hint call made while the flag is set reports invisible and
        // clears it; for example, hint(true) after the first load sets the flag and then reaches
        // this branch.
        if (isFragmentVisible) {
            onVisibilityChanged(false);
            isFragmentVisible = false;
        }
    }

    /**
     * 要实现延迟加载Fragment内容,需要在 onCreateView
     * isFirst 判断是否是第一次加载
     */
    protected void onVisibilityChanged(boolean visible) {
    }

    /**
     * 获取设置的布局
     */
    protected abstract int getLayoutId();

    /**
     * 读取传递参数
     */
    protected abstract void readArguments();

    /**
     * Offline, no request is made; the spinners are stopped and a toast is shown. Each call makes
     * a new client, kept in request and tagged with this fragment, so cancelTag(this) can stop it.
     */
    public void requestOrders() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            request = new MallHttpClient();
            request.get()
                    .url("https://mall.example/api/mall/order/query")
                    .params("userId", SPUtils.getInstance().getString("userId"))
                    .params("status", status)
                    .params("pageNum", String.valueOf(pageNum))
                    .params("pageSize", "10")
                    .tag(this)
                    .execute(new ResponseCallback<QueryOrderVo>() {
                        @Override
                        public void onError(int statusCode, String body) {
                            Log.i(TAG, "statusCode:" + statusCode + body);
                            // A detached fragment has no activity, so the toast and the spinner
                            // update are skipped.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
                                finishRefresh(0);
                            }
                        }

                        @Override
                        public void onSuccess(int code, QueryOrderVo vo) {
                            // The response is accepted only when its own code equals the code
                            // passed to the callback.
                            if (vo != null && vo.getCode() == code) {
                                Log.i(TAG, "OnSuccess:code=0;");
                                List<QueryOrderVo.DataBean.ListBean> list = vo.getResult().getList();
                                int mListSize = list.size();
                                finishRefresh(mListSize);
                                showOrders(list);
                            } else {
                                Log.i(TAG, "OnSuccess:code！=0" + (vo != null ? vo.getCode() : null));
                                Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            finishRefresh(0);
            Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops whichever animation is running. A count below the page size of 10 marks the end: 7
     * items on page 3, or 0 after an error or when offline, disables further load-more. The null
     * check covers calls after unbind has cleared the views.
     */
    private void finishRefresh(int mListSize) {
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing())
                mRefreshLayout.finishRefresh();
            if (mRefreshLayout.isLoading())
                mRefreshLayout.finishLoadMore();
            if (mListSize < 10)
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            Log.i(TAG, "mListPage:" + pageNum);
        }
    }

    private void showOrders(List<QueryOrderVo.DataBean.ListBean> list) {
        // First page since creation or since a reset: attaches the adapter and click listener and
        // shows list as the whole content, whatever pageNum is.
        if (!isFirst) {
            isFirst = true;
            if (adapter == null) {
                adapter = new RvOrderAdapter();
            }
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
            adapter.setData(getActivity(), list);
        } else {
            // A later page 1 clears the no-more-data flag so load-more works again, then replaces
            // the items.
            if (pageNum == 1) {     //下拉刷新、加载数据
                mRefreshLayout.setNoMoreData(false);
                adapter.getItems().clear();
                adapter.setData(getActivity(), list);
            } else if (pageNum > 1) {   //加载更多
                List<QueryOrderVo.DataBean.ListBean> items = adapter.getItems();
                items.addAll(list);
                adapter.setData(getActivity(), items);
            }
        }
        // After a page 1 refresh this becomes 2, so the next load-more asks for page 2.
        pageNum++;
    }

    /**
     * Opens the order detail screen and passes the order number under "OrderNo".
     */
    RvOrderAdapter.OnItemClickListener itemClickListener = new RvOrderAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, String orderNo) {
            Intent intent = new Intent(getActivity(), MallOrderInfoActivity.class);
            intent.putExtra("OrderNo", orderNo);
            startActivity(intent);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, which finishRefresh checks; any pending request tagged
        // with this fragment is cancelled.
        unbinder.unbind();
        if (request != null) {
            request.cancelTag(this);
        }
    }
}
