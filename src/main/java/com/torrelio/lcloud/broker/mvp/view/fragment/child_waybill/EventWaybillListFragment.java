/*
 * Waybill list page that reloads its first page when an EventBus event carrying the value
 * "refresh" is received. readArguments takes the status filter from the fragment's arguments.
 * Refresh and load-more both call requestWaybills. The first load is an animated automatic refresh
 * that triggers the refresh listener. The fragment subscribes in onCreate and unsubscribes in
 * onDestroy.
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

public class EventWaybillListFragment extends BaseWaybillFragment {

    @Override
    protected void readArguments() {
        Bundle bd = getArguments();
        // Expects arguments holding the status string under "Lzz-001".
        queryStatus = bd.getString("Lzz-001");
    }

    @Override
    protected void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showResult swap in the new rows instead of appending
                // them.
                pageIndex = 1;
                requestWaybills();
            }
        });

        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so it names the page asked for; showError undoes
                // it on failure.
                pageIndex++;
                requestWaybills();
            }
        });
    }

    @Override
    protected void setLoading(boolean firstStart) {
        super.setLoading(firstStart);
        // Ignores calls with false, which come from later visibility hints.
        if (!firstStart) return;

        dataLoaded = true;
        // Shows the header immediately with a 250 ms animation; the refresh it starts runs the
        // listener above and requests page 1.
        mRefreshLayout.autoRefresh(0, 250, 1.0F);   //顺滑出现头部

    }

    private void requestWaybills(){
        //请求订单列表数据
        String driverId = SPUtils.getInstance().getString("userId");
        // One page is 10 rows; the driver id is the stored "userId" value, and pageIndex goes as a
        // string, e.g. 4 becomes "4".
        WaybillQueryReq req = new WaybillQueryReq(driverId, queryStatus, String.valueOf(pageIndex), "10");
        ((WaybillListPresenter) presenter).loadWaybillDetail(req);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Failures are only logged, so the list works but receives no events.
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
        // Any other value is ignored; "refresh" loads page 1 straight away without the header
        // animation.
        if(event.getValue().equals("refresh")){
            LogUtils.d(new Object[]{"------onMessageEvent-----" + event.getValue()});
            pageIndex = 1;
            requestWaybills();
        }
    }
}
