// Stand-in for SmartRefreshLayout's OnLoadMoreListener (obfuscated name); a(..) is onLoadMore.
package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.a.i;

public interface b_2 {
    void a(i refreshLayout);
}
