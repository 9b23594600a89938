/*
 * Shows a category's goods in a two-column grid with pull-to-refresh and load-more. Pulling down,
 * or the first visible lazy load, resets pageNo to "1" and asks the presenter for ten items, while
 * load-more raises pageNo first. The presenter answers through showGoodsList, which replaces the
 * grid for page 1 and appends otherwise, or through showError, which steps the page back. pageNo
 * is the paging state shared by the listener, showGoodsList and showError, so each reply is read
 * against the page most recently requested.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.category3;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvChildTabAdapter;
import com.torrelio.lcloud.broker.base.LazyFragment;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.GoodsListBean;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class CategoryL3Fragment extends LazyFragment implements CategoryL3Contract.View2{
    @BindView(R.id.recyclerViewVer)
    RecycleViewEmpty recyclerViewVer;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RvChildTabAdapter adapter;

    /**
     * Read once from the fragment arguments in initView and sent unchanged with every page
     * request.
     */
    private String categoryId;
    /**
     * Kept as a string because it goes straight into the request; the arithmetic parses it, so "2"
     * becomes "3" on load-more.
     */
    private String pageNo = "1";
    private int pageIndex;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter, so the casts to CategoryL3Presenter in the refresh listener
        // hold only while newPresenter returns that type.
        return newPresenter();
    }

    protected CategoryL3Presenter newPresenter() {
        return new CategoryL3Presenter();
    }


    @Override
    protected void initView() {
        // Requires arguments holding "categoryId"; getArguments() returns null when none were set,
        // and this call would then throw.
        categoryId = getArguments().getString("categoryId");

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter((com.scwang.smartrefresh.layout.api.RefreshFooter) new ClassicsFooter(getActivity()));

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewVer.setLayoutManager(manager);
        recyclerViewVer.setEmptyView(llEmpty);
        adapter = new RvChildTabAdapter(getActivity());
        adapter.setItemClickListener(childTabListener);
        recyclerViewVer.setAdapter(adapter);



        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request; showError steps it back if the
                // request fails.
                pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
                ((CategoryL3Presenter) presenter).loadGoodsList(pageNo, "10", categoryId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = "1";
                ((CategoryL3Presenter) presenter).loadGoodsList(pageNo, "10", categoryId);
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_l3;
    }

    @Override
    protected void lazyLoad(boolean isVisibleHint) {
        super.lazyLoad(isVisibleHint);
        if (isVisibleHint) {
            // Starts the refresh animation with no delay, which calls onRefresh and so loads page
            // 1.
            smartRefreshLayout.autoRefresh(0, 500, 1);
        }

    }

    RvChildTabAdapter.OnActionListener childTabListener = new RvChildTabAdapter.OnActionListener() {
        @Override
        public void onAction() {

        }
    };

    @Override
    public void showGoodsList(ListOfGoodsResBean bean) {
        finishRefreshing();
        // A null bean, a null list or an empty list ends load-more with the no-more-data footer
        // and leaves the adapter's current items as they are.
        if (bean == null || bean.getGoodsList() == null || bean.getGoodsList().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        } else {
            smartRefreshLayout.setNoMoreData(false);
            if (pageNo.equals("1")) {
                List<GoodsListBean> goods = bean.getGoodsList();
                adapter.setGoods(goods);
            } else {
                // Appends to the adapter's existing list and sets it back: with 10 items shown and
                // 10 returned for page 2, the grid then holds 20.
                List<GoodsListBean> goods = adapter.getGoods();
                goods.addAll(bean.getGoodsList());
                adapter.setGoods(goods);
            }
        }
    }

    @Override
    public void showError() {
        super.showError();
        // Page 1 is never decremented, so a failed refresh keeps "1"; a failed load of page 3 puts
        // pageNo back to "2", and the next load-more asks for page 3 again.
        if (!pageNo.equals("1")) {
            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
        }
        finishRefreshing();
    }

    public void finishRefreshing() {
        // Each indicator is closed only if it is active: refresh after a 500 ms delay, load-more
        // at once.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(500);
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore(0);
        }
    }


}
