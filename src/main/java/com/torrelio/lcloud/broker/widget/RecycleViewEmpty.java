/*
 * Extends RecyclerView so that it swaps its own visibility with a separate empty view according to
 * the adapter's item count. setAdapter moves a single data observer from the old adapter to the
 * new one. Every observer callback, like setAdapter and setEmptyView, recomputes the state.
 * Nothing changes until both an empty view and an adapter are present, so the two can be supplied
 * in either order.
 */
package com.torrelio.lcloud.broker.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 监听数据变化，若无数据，显示emptyView
 */
public class RecycleViewEmpty extends RecyclerView {

    /**
     * The observer is unregistered from the old adapter first so a replaced adapter can no longer
     * toggle visibility. Re-setting the same adapter unregisters and then registers it again,
     * which avoids the error the observable raises on duplicate registration.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        updateEmptyState();
    }

    /**
     * Example: with 0 items the empty view becomes VISIBLE and the list GONE; with 3 items it is
     * the reverse. With no empty view or no adapter, both visibilities are left as they were, so
     * setting a null adapter keeps the last state.
     */
    private void updateEmptyState() {
        if (this.emptyView != null && this.getAdapter() != null) {
            final boolean emptyViewVisible = this.getAdapter().getItemCount() == 0;
            this.emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            this.setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    private View emptyView;

    /**
     * Applying the state right away covers the case where the adapter was set before the empty
     * view.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    public RecycleViewEmpty(Context context) {
        super(context);
    }

    public RecycleViewEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewEmpty(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every callback re-reads the full item count rather than using its range arguments, including
     * moves and changes that cannot alter the count.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            updateEmptyState();
        }
    };
}
