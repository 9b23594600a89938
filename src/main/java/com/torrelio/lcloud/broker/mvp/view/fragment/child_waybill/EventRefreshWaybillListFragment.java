/*
 * Waybill list page that also reloads its first page whenever a ValueHolder with the value
 * "refresh" is posted on the EventBus. The status filter comes from the fragment's arguments.
 * Pull-to-refresh and load-more both end in requestWaybills. The first load is an animated
 * automatic refresh that runs the refresh listener. The fragment registers with the bus in
 * onCreate and unregisters in onDestroy.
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

public class EventRefreshWaybillListFragment extends BaseWaybillFragment {

    @Override
    protected void readArguments() {
        // Needs arguments carrying the status string under the key "Lzz-001".
        Bundle bd = getArguments();
        queryStatus = bd.getString("Lzz-001");
    }

    @Override
    protected void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showResult replace the rows instead of appending.
                pageIndex = 1;
                requestWaybills();
            }
        });

        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request and showError rolls it back on error.
                pageIndex++;
                requestWaybills();
            }
        });
    }

    @Override
    protected void setLoading(boolean firstStart) {
        super.setLoading(firstStart);
        // Only the first-load call acts; later calls with false return here.
        if (!firstStart) return;

        dataLoaded = true;
        // Slides the header in with no delay over 250 ms; the refresh this starts runs the
        // listener above, which requests page 1.
        mRefreshLayout.autoRefresh(0, 250, 1.0F);   //顺滑出现头部

    }

    private void requestWaybills(){
        //请求订单列表数据
        String driverId = SPUtils.getInstance().getString("userId");
        // Pages hold 10 rows; the driver id comes from stored preferences under "userId", and
        // pageIndex is sent as text, e.g. 2 becomes "2".
        WaybillQueryReq req = new WaybillQueryReq(driverId, queryStatus, String.valueOf(pageIndex), "10");
        ((WaybillListPresenter) presenter).loadWaybillDetail(req);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed registration is only logged, so the list still works, just without bus events.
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
        // Other values are ignored; "refresh" reloads page 1 directly, without the header
        // animation.
        if(event.getValue().equals("refresh")){
            LogUtils.d(new Object[]{"------onMessageEvent-----" + event.getValue()});
            pageIndex = 1;
            requestWaybills();
        }
    }
}
