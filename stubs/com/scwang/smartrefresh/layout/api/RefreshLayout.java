// Stand-in for SmartRefreshLayout's RefreshLayout interface under its real name (members as the obfuscated a.i).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends i {
    i setOnRefreshListener(OnRefreshListener listener);
}
