// Stand-in for SmartRefreshLayout's OnRefreshListener (obfuscated name).
package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.a.i;

public interface d_2 {
    void onRefresh(i refreshLayout);
}
