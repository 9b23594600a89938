/*
 * Shows a user's orders for one status in a vertical list with pull-to-refresh, load-more and
 * per-order actions. A refresh, the first lazy load, a "WabillRefresh" event and each successful
 * action reset pageNo to "1" and ask the presenter for ten orders, using the status from the
 * arguments and the stored userId. Replies arrive in showOrders, which replaces the list for page
 * 1 and appends otherwise, or in showError. Row actions come through tabListener: cancel, delete
 * and confirm first ask in a dialog and then call the presenter, whose boolean result triggers a
 * toast and a reload.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.OrderTabAdapter;
import com.torrelio.lcloud.broker.adapter.OrderTabChildAdapter;
import com.torrelio.lcloud.broker.base.LazyFragment;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.OrderGoodsListBean;
import com.torrelio.lcloud.broker.entity.OrderListResBean;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.mvp2.activity.orderinfo.OrderInfoActivity;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class OrderManagerFragment extends LazyFragment implements OrderContract.View2 {

    Unbinder unbinder2;
    @BindView(R.id.recyclerView)
    RecycleViewEmpty recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private OrderTabAdapter adapter;
    /**
     * Starts at "0" and becomes "1" on any refresh or reload; if load-more ran first, it would
     * request page 1.
     */
    private String pageNo = "0";
    /**
     * Order status filter, read from the fragment arguments in initView and sent with every list
     * request.
     */
    private String status;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter, and every cast of presenter to OrderPresenter below relies on
        // it returning that type.
        return newPresenter();
    }

    protected OrderPresenter newPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initView() {
        status = getArguments().getString("status");
        // Registered here and unregistered in onDestroy, so refreshData receives posts from
        // initView until the fragment is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter((com.scwang.smartrefresh.layout.api.RefreshFooter) new ClassicsFooter(getActivity()));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setEmptyView(llEmpty);
        adapter = new OrderTabAdapter(getActivity());
        adapter.setListener(tabListener);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the response arrives and is rolled back in
                // showError on failure.
                pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
                ((OrderPresenter) presenter).loadOrders(pageNo, "10", status, SPUtils.getInstance().getString("userId"));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, whatever page load-more had reached.
                pageNo = "1";
                ((OrderPresenter) presenter).loadOrders(pageNo, "10", status, SPUtils.getInstance().getString("userId"));
            }
        });
    }

    @Override
    public void showOrders(OrderListResBean orderListResBean) {
        finishRefreshing();
        // A null or empty order list ends load-more with the no-more-data footer.
        if (orderListResBean.getOrderList() == null || orderListResBean.getOrderList().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            // Only an empty, non-null list on page 1 clears the adapter, so a refresh that returns
            // nothing empties the screen, while an empty later page keeps what is shown.
            if (orderListResBean.getOrderList() != null
                    && orderListResBean.getOrderList().size() == 0
                    && pageNo.equals("1")) {
                adapter.setOrders(orderListResBean.getOrderList());
            }
        } else {
            smartRefreshLayout.setNoMoreData(false);
            if (pageNo.equals("1")) {
                List<OrderListResBean.OrderListBean> orderListBeanList = orderListResBean.getOrderList();
                adapter.setOrders(orderListBeanList);
            } else {
                // Later pages are appended to the adapter's list: 10 orders shown plus 10 from
                // page 2 gives 20.
                List<OrderListResBean.OrderListBean> orderListBeanList = adapter.getOrders();
                orderListBeanList.addAll(orderListResBean.getOrderList());
                adapter.setOrders(orderListBeanList);
            }
        }
    }

    @Override
    public void onCancelResult(boolean success) {
        // A failed cancel does nothing here; a successful one shows a toast and reloads page 1
        // directly, without the refresh animation.
        if (success) {
            // After a successful action the first page is reloaded and pageNo is reset to it.
            ToastUtils.showShort("订单已取消");
            pageNo = "1";
            ((OrderPresenter) presenter).loadOrders(pageNo, "10", status, SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    public void onDeleteResult(boolean success) {
        // Follows the same pattern as onCancelResult: only success shows a toast and reloads the
        // first page.
        if (success) {
            ToastUtils.showShort("订单已删除");
            pageNo = "1";
            ((OrderPresenter) presenter).loadOrders(pageNo, "10", status, SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    public void onConfirmResult(boolean success) {
        if (success) {
            ToastUtils.showShort("确认收货成功");
            pageNo = "1";
            ((OrderPresenter) presenter).loadOrders(pageNo, "10", status, SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    public void showError() {
        super.showError();
        // Only a failing load-more rolls the page back, for example from "3" to "2". This check
        // runs before finishRefreshing closes the footer, while isLoading still reports the load
        // in progress.
        if (smartRefreshLayout.isLoading()) {
            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
        }
        finishRefreshing();

    }

    public void finishRefreshing() {
        // Closes whichever indicator is active: refresh after 500 ms, load-more immediately.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(500);
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    protected void lazyLoad(boolean isVisibleHint) {
        super.lazyLoad(isVisibleHint);
        // With true, the animated refresh starts and onRefresh loads page 1; with false, page 1 is
        // requested directly without the header.
        if (isVisibleHint) {
            smartRefreshLayout.autoRefresh(0, 500, 1);
        } else {
            pageNo = "1";
            ((OrderPresenter) presenter).loadOrders(pageNo, "10", status, SPUtils.getInstance().getString("userId"));
        }

    }

    /**
     * Delivered on the main thread, so it can drive the refresh layout; only the action string
     * "WabillRefresh" starts a refresh, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String action) {
        if (action.equals("WabillRefresh")) {
            smartRefreshLayout.autoRefresh(0, 500, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView; without it, the bus would keep the destroyed
        // fragment as a subscriber and go on calling refreshData.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    OrderTabAdapter.OrderTabListener tabListener = new OrderTabAdapter.OrderTabListener() {
        @Override
        public void onGoodsListBound(RecyclerView recyclerView, List<OrderGoodsListBean> goodsList) {
            // Called for each bound row: the row's nested list gets a new vertical layout manager
            // and its own child adapter, filled with that order's goods.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);

            OrderTabChildAdapter adapter = new OrderTabChildAdapter(getActivity());
            recyclerView.setAdapter(adapter);
            adapter.setItems(goodsList);
        }

        @Override
        public void onItemClick(String orderNo) {
            OrderInfoActivity.start(getActivity(), orderNo);
        }

        @Override
        public void onTryClick() {

        }

        @Override
        public void onCancel(final String orderNo) {
            // Cancellation asks first; the negative button only closes the dialog, and the
            // positive one sends cancelOrder with the captured orderNo.
            new AlertDialog.Builder(getActivity())
                    .setTitle("取消订单")
                    .setMessage("是否取消该订单？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((OrderPresenter) presenter).cancelOrder(orderNo);
                        }
                    }).show();
        }

        @Override
        public void onDelete(final String orderNo) {
            // Deletion is confirmed the same way and sends the stored userId along with the order
            // number.
            new AlertDialog.Builder(getActivity())
                    .setTitle("删除订单")
                    .setMessage("是否删除该订单？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((OrderPresenter) presenter).deleteOrder(orderNo, SPUtils.getInstance().getString("userId"));
                        }
                    }).show();
        }

        @Override
        public void onCall(String mobile) {
            // Passes the phone number from the row to the shared call-dialog helper.
            CallDialogs.buildCallDialog(getActivity(), 5, mobile);
        }

        @Override
        public void onPay(String orderNo, String amount) {
            // Opens the payment screen with the order number, the amount as the "OrderPay" extra
            // and a fixed "StringReturnAction" value.
            Intent intent4 = new Intent(getActivity(), RechargePayActivity.class);
            intent4.putExtra("OrderPay", String.valueOf(amount));
            intent4.putExtra("OrderNo", orderNo);
            intent4.putExtra("StringReturnAction", "OrderManagerActivityAction");
            startActivity(intent4);
        }

        @Override
        public void onConfirm(final String orderNo) {
            // Confirming receipt also needs a yes in the dialog before confirmReceipt is sent.
            new AlertDialog.Builder(getActivity())
                    .setTitle("确认收货")
                    .setMessage("是否确已经收到货物？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((OrderPresenter) presenter).confirmReceipt(orderNo);
                        }
                    }).show();
        }
    };
}
