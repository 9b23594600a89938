// Stand-in for SmartRefreshLayout's RefreshLayout interface (obfuscated name); both letter sets its callers use.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface i {
    /** setRefreshHeader */
    i a(f header);

    i b(f header);

    /** setRefreshFooter */
    i a(e footer);

    i b(e footer);

    /** setOnRefreshListener */
    i a(com.scwang.smartrefresh.layout.e.d_2 listener);

    i b(com.scwang.smartrefresh.layout.e.d_2 listener);

    /** setOnLoadMoreListener */
    i a(com.scwang.smartrefresh.layout.e.b_2 listener);

    i b(com.scwang.smartrefresh.layout.e.b_2 listener);

    /** setOnRefreshLoadMoreListener */
    i a(com.scwang.smartrefresh.layout.e.e listener);

    i b(com.scwang.smartrefresh.layout.e.e listener);

    i a(OnRefreshLoadMoreListener listener);

    /** setEnableLoadMore */
    i a(boolean enabled);

    i M(boolean enabled);

    /** setEnableRefresh */
    i b(boolean enabled);

    /** scroll-effect options: accepted, no effect here */
    i j(boolean enabled);

    i k(boolean enabled);

    i C(boolean enabled);

    i D(boolean enabled);

    /** setNoMoreData */
    i r(boolean noMoreData);

    i u(boolean noMoreData);

    /** autoRefresh(delayed, duration, dragRate) */
    boolean a(int delayed, int duration, float dragRate);

    /** autoRefresh() */
    boolean j();

    /** finishRefresh() */
    i g();

    i p();

    /** finishRefresh(delayed) */
    i c(int delayed);

    /** finishRefresh(success) */
    i s(boolean success);

    i w(boolean success);

    /** finishLoadMore() */
    i h();

    i o();

    /** finishLoadMore(delayed) */
    i d(int delayed);

    /** finishLoadMore(success) */
    i t(boolean success);

    i v(boolean success);

    /** finishLoadMoreWithNoMoreData() */
    i i();

    i n();

    /** isRefreshing() */
    boolean l();

    /** isLoading() */
    boolean m();
}
