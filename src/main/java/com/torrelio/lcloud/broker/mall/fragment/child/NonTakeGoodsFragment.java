/*
 * Order page for the status carried in its arguments. It auto-refreshes when shown, and cancels
 * its tagged request when hidden or when its view is destroyed. It is registered on EventBus from
 * onCreate to onDestroy, and its "NonTakeGoodsFragment" message resets paging so the list reloads
 * from page 1 the next time it is shown.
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

public class NonTakeGoodsFragment extends BaseFragment {

    private static final String TAG4 = "NonTakeGoodsFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);    //eventBus
    }

    @Override
    protected void readArguments() {
        // Arguments are required; this status goes with each request.
        status = getArguments().getString(IntentKeys.ORDER_STATUS);    //arguments
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_fragment;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // The refresh listener this triggers resets pageNum and calls requestOrders.
            mRefreshLayout.autoRefresh();
            Log.i(TAG4, "请求数据操作");
        } else {
            if (request != null) {
                request.cancelTag(this);
            }
            Log.i(TAG4, "取消请求");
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
        if (event.getMessage().equals("NonTakeGoodsFragment")) {
            // With isFirst false, the next visible hint starts a load and showOrders replaces the
            // items.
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
