// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (obfuscated name): onRefresh(..) and a(..) = onLoadMore.
package com.scwang.smartrefresh.layout.e;

public interface e extends d_2, b_2 {
}
