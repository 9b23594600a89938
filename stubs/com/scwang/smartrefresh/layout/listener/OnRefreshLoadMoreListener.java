// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under its real name; its callers name a(..) refresh, b(..) load-more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    /** onRefresh */
    void a(RefreshLayout refreshLayout);

    /** onLoadMore */
    void b(RefreshLayout refreshLayout);
}
