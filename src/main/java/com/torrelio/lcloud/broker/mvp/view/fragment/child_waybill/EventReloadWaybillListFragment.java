/*
 * Waybill list page whose first page reloads whenever a ValueHolder holding "refresh" arrives over
 * the EventBus. The status filter is read from the fragment's arguments. Both pull gestures lead
 * to requestWaybills. The first load is an animated automatic refresh that runs the refresh
 * listener. Bus registration lives from onCreate to onDestroy.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.common.ValueHolder;
import com.torrelio.lcloud.broker.entity.WaybillQueryReq;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class EventReloadWaybillListFragment extends BaseWaybillFragment {

    @Override
    protected void readArguments() {
        Bundle bd = getArguments();
        // The arguments must hold the status string under "Lzz-001".
        queryStatus = bd.getString("Lzz-001");
    }

    @Override
    protected void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells showResult to replace the list rather than add to it.
                pageIndex = 1;
                requestWaybills();
            }
        });

        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; showError steps it back if the load fails.
                pageIndex++;
                requestWaybills();
            }
        });
    }

    @Override
    protected void setLoading(boolean firstStart) {
        super.setLoading(firstStart);
        // Later visibility changes pass false and do nothing here.
        if (!firstStart) return;

        dataLoaded = true;
        // Header appears at once and animates over 250 ms; the triggered refresh calls the
        // listener above and so loads page 1.
        mRefreshLayout.autoRefresh(0, 250, 1.0F);   //顺滑出现头部

    }

    private void requestWaybills(){
        //请求订单列表数据
        String driverId = SPUtils.getInstance().getString("userId");
        // Asks for 10 rows of page pageIndex for the driver id saved under "userId", e.g. page 3
        // is sent as "3".
        WaybillQueryReq req = new WaybillQueryReq(driverId, queryStatus, String.valueOf(pageIndex), "10");
        ((WaybillListPresenter) presenter).loadWaybillDetail(req);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration errors are logged and swallowed, leaving the list usable without events.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtils.e(new Object[]{e.toString()});
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event){
        // Only the value "refresh" acts: it requests page 1 directly, with no header animation.
        if(event.getValue().equals("refresh")){
            LogUtils.d(new Object[]{"------onMessageEvent-----" + event.getValue()});
            pageIndex = 1;
            requestWaybills();
        }
    }
}
