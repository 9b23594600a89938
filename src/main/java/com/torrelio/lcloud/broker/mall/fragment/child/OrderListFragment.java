/*
 * Order page for the status in its arguments. It auto-refreshes when shown and cancels its tagged
 * request when hidden or when its view is destroyed. It listens on EventBus for two messages:
 * "OrderListFragment", sent by CompleteFragment after an order is deleted, reloads page 1 at once,
 * and "SetOrderListFragmentState" only resets paging, so the reload waits until the page is next
 * shown.
 */
package com.torrelio.lcloud.broker.mall.fragment.child;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mall.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment {

    private static final String TAG5 = "OrderListFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_fragment;
    }

    @Override
    protected void readArguments() {
        // Arguments are required; the status read here goes with every request.
        status = getArguments().getString(IntentKeys.ORDER_STATUS);    //arguments
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // The refresh this starts resets pageNum to 1 before requesting.
            mRefreshLayout.autoRefresh();
            Log.i(TAG5, "请求数据操作");
        } else {
            if (request != null) {
                request.cancelTag(this);
            }
            Log.i(TAG5, "取消请求");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.cancelTag(this);
        }
    }

    //eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseEvent(MessageEvent event) {
        if (event.getMessage().equals("OrderListFragment")) {
            Log.i(TAG5, "OrderListFragment");
            pageNum = 1;
            // Reloads now rather than waiting for a visibility change.
            mRefreshLayout.autoRefresh();
        }
        if (event.getMessage().equals("SetOrderListFragmentState")) {
            Log.i(TAG5, "SetOrderListFragmentState");
            // Clearing isFirst makes the next visible hint load and showOrders replace the list.
            isFirst = false;
            pageNum = 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
