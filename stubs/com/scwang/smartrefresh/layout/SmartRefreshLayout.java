// Stand-in for SmartRefreshLayout: a FrameLayout around its content that keeps refresh/load-more state and calls the listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.e.b_2;
import com.scwang.smartrefresh.layout.e.d_2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A downward drag that starts with the content at its top begins a refresh; an upward drag with the
 * content at its end begins a load-more (unless disabled or out of data). Code can start a refresh with
 * autoRefresh. Each stays on until the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private d_2 refreshListener;
    private b_2 loadMoreListener;
    private View header;
    private View footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            View content = content();
            if (dy > slop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                startRefresh();
            } else if (-dy > slop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
                startLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        show(header, true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData) {
            return;
        }
        loading = true;
        show(footer, true);
        if (loadMoreListener != null) {
            loadMoreListener.a(this);
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View place(View old, Object view, int gravity, boolean shown) {
        if (old != null) {
            removeView(old);
        }
        View v = (View) view;
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        show(v, shown);
        return v;
    }

    // ---- header, footer and listeners

    @Override
    public i a(f header) {
        this.header = place(this.header, header, Gravity.TOP, refreshing);
        return this;
    }

    @Override
    public i b(f header) {
        return a(header);
    }

    public i setRefreshHeader(f header) {
        return a(header);
    }

    @Override
    public i a(e footer) {
        this.footer = place(this.footer, footer, Gravity.BOTTOM, loading);
        return this;
    }

    @Override
    public i b(e footer) {
        return a(footer);
    }

    public i setRefreshFooter(e footer) {
        return a(footer);
    }

    @Override
    public i a(d_2 listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public i b(d_2 listener) {
        return a(listener);
    }

    @Override
    public i a(b_2 listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public i b(b_2 listener) {
        return a(listener);
    }

    @Override
    public i a(com.scwang.smartrefresh.layout.e.e listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public i b(com.scwang.smartrefresh.layout.e.e listener) {
        return a(listener);
    }

    @Override
    public i a(final OnRefreshLoadMoreListener listener) {
        refreshListener = new d_2() {
            @Override
            public void onRefresh(i refreshLayout) {
                listener.a(SmartRefreshLayout.this);
            }
        };
        loadMoreListener = new b_2() {
            @Override
            public void a(i refreshLayout) {
                listener.b(SmartRefreshLayout.this);
            }
        };
        return this;
    }

    public i setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return a(listener);
    }

    @Override
    public i setOnRefreshListener(final OnRefreshListener listener) {
        refreshListener = new d_2() {
            @Override
            public void onRefresh(i refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        };
        return this;
    }

    // ---- switches

    @Override
    public i a(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public i M(boolean enabled) {
        return a(enabled);
    }

    @Override
    public i b(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public i j(boolean enabled) {
        return this;
    }

    @Override
    public i k(boolean enabled) {
        return this;
    }

    @Override
    public i C(boolean enabled) {
        return this;
    }

    @Override
    public i D(boolean enabled) {
        return this;
    }

    @Override
    public i r(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public i u(boolean noMoreData) {
        return r(noMoreData);
    }

    // ---- starting and finishing

    @Override
    public boolean a(int delayed, int duration, float dragRate) {
        if (refreshing) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean j() {
        return a(0, 250, 1f);
    }

    @Override
    public i g() {
        refreshing = false;
        show(header, false);
        return this;
    }

    @Override
    public i p() {
        return g();
    }

    @Override
    public i c(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                g();
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public i s(boolean success) {
        return g();
    }

    @Override
    public i w(boolean success) {
        return g();
    }

    @Override
    public i h() {
        loading = false;
        show(footer, false);
        return this;
    }

    @Override
    public i o() {
        return h();
    }

    @Override
    public i d(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                h();
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public i t(boolean success) {
        return h();
    }

    @Override
    public i v(boolean success) {
        return h();
    }

    @Override
    public i i() {
        noMoreData = true;
        return h();
    }

    @Override
    public i n() {
        return i();
    }

    @Override
    public boolean l() {
        return refreshing;
    }

    @Override
    public boolean m() {
        return loading;
    }
}
