package com.torrelio.lcloud.broker.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fragment that loads when the user sees it: lazyLoad(true) the first time it is visible with
 * its view created, lazyLoad(false) each time it becomes visible again.
 */
public abstract class LazyFragment extends BaseMvpFragment<IView, MvpPresenter> {
    private boolean lazyLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a page already visible when its view is made, whose hint came before the view
        // existed.
        if (getUserVisibleHint()) {
            dispatchLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView; that load waits for onViewCreated.
        if (isVisibleToUser && getView() != null) {
            dispatchLazyLoad();
        }
    }

    private void dispatchLazyLoad() {
        boolean first = !lazyLoaded;
        // Set before lazyLoad runs, so a call made from inside it is not treated as the first.
        lazyLoaded = true;
        lazyLoad(first);
    }

    protected void lazyLoad(boolean isFirst) {
    }
}
