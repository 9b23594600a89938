/*
 * Waybill list page with no event handling: its rows load on first view and on pull-to-refresh or
 * load-more. readArguments supplies the status filter. Both listeners end in requestWaybills. The
 * first load is an animated automatic refresh that runs the refresh listener.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.entity.WaybillQueryReq;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WaybillListFragment extends BaseWaybillFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readArguments() {
        Bundle bd = getArguments();
        // The arguments must carry the status string under the key "Lzz-001".
        queryStatus = bd.getString("Lzz-001");
    }

    @Override
    protected void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes showResult replace the rows rather than add to them.
                pageIndex = 1;
                requestWaybills();
            }
        });

        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request; showError lowers it again if the
                // request fails.
                pageIndex++;
                requestWaybills();
            }
        });
    }


    @Override
    protected void setLoading(boolean firstStart) {
        super.setLoading(firstStart);
        // Only the first-load call continues; later visibility hints pass false.
        if (!firstStart) return;

        dataLoaded = true;
        // Animates the header in over 250 ms with no delay; the refresh it starts runs the
        // listener above and loads page 1.
        mRefreshLayout.autoRefresh(0, 250, 1.0F);   //顺滑出现头部

    }

    private void requestWaybills(){
        //请求订单列表数据
        String driverId = SPUtils.getInstance().getString("userId");
        // Requests 10 rows of page pageIndex for the driver id saved under "userId", e.g. page 2
        // is sent as "2".
        WaybillQueryReq req = new WaybillQueryReq(driverId, queryStatus, String.valueOf(pageIndex), "10");
        ((WaybillListPresenter) presenter).loadWaybillDetail(req);
    }
}
