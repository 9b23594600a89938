// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener: onRefresh(..) and onLoadMore(..) in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
