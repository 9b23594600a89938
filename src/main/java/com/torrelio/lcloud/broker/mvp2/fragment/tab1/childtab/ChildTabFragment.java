/*
 * Shows a horizontal strip of sub-categories above a two-column goods grid for the category id
 * passed in the fragment arguments, with pull-to-refresh and load-more. A refresh reloads the
 * categories and restarts the goods at page one, and load-more asks for the next page of ten. The
 * presenter answers through showCategories, showGoods or showError. The shared page string decides
 * whether goods replace or extend the grid, and it is stepped back when a load-more fails. The
 * first lazy load starts the refresh on its own.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvChildTabAdapter;
import com.torrelio.lcloud.broker.adapter.RvMallTab1To2Adapter;
import com.torrelio.lcloud.broker.base.LazyFragment;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.entity.GoodsListBean;
import com.torrelio.lcloud.broker.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.broker.mvp2.activity.categoryl3.CategoryL3Activity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class ChildTabFragment extends LazyFragment implements ChildTabContract.View2 {

    @BindView(R.id.recyclerViewHor)  RecyclerView recyclerViewHor;
    @BindView(R.id.recyclerViewVer)  RecycleViewEmpty recyclerViewVer;
    @BindView(R.id.smartRefreshLayout)  SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)  LinearLayout llEmpty;


    private RvMallTab1To2Adapter categoryAdapter;
    private RvChildTabAdapter goodsAdapter;
    /**
     * Current goods page, kept as a decimal string. When it is "1" the next goods result replaces
     * the grid; any other value makes the result append to it.
     */
    private String page = "1";
    private String categoryId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ChildTabPresenter newPresenter() {
        return new ChildTabPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_tab_;
    }

    @Override
    protected void initView() {
        // The fragment must be created with arguments. The id is read once here and reused for
        // every category and goods request.
        categoryId = getArguments().getString("categoryId");
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //横向
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHor.setLayoutManager(manager);

        categoryAdapter = new RvMallTab1To2Adapter(getActivity());
        categoryAdapter.setListener(categoryListener);
        recyclerViewHor.setAdapter(categoryAdapter);


        //竖向
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewVer.setLayoutManager(manager1);
        recyclerViewVer.setEmptyView(llEmpty);

        goodsAdapter = new RvChildTabAdapter(getActivity());
        goodsAdapter.setItemClickListener(goodsListener);
        recyclerViewVer.setAdapter(goodsAdapter);

        //下拉刷新,上拉加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Reloads the categories with type "2" under the current category. It resets paging
            // before asking for the first ten goods, so showGoods replaces the grid rather than
            // appending to it.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((ChildTabPresenter) presenter).loadCategories("2", categoryId);
                //刷新 必须设置为第一页
                page = "1";
                ((ChildTabPresenter) presenter).loadGoods(page,"10",categoryId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request is made, e.g. "3" becomes "4",
                // and a failed request steps it back in showError.
                page = String.valueOf(Integer.valueOf(page) + 1);
                ((ChildTabPresenter) presenter).loadGoods(page,"10",categoryId);
            }
        });
    }

    @Override
    protected void lazyLoad(boolean isFirst) {
        super.lazyLoad(isFirst);
        if (isFirst) {
            // Runs on the first lazy load only. It starts the refresh with no delay, which fires
            // onRefresh above and so sends the first requests.
            smartRefreshLayout.autoRefresh(0,500, 1f);
        }
    }

    /**
     * Opens CategoryL3Activity for the tapped sub-category. Its id goes in as both the second and
     * the fourth argument, with "-1" and -1 filling the remaining two.
     */
    RvMallTab1To2Adapter.OnSubCategoryClickListener categoryListener = (subCategoryId, subCategoryName) -> {
        CategoryL3Activity.start(getActivity(), subCategoryId, subCategoryName,subCategoryId,"-1",-1 );
    };

    RvChildTabAdapter.OnActionListener goodsListener = () -> {
    };

    @Override
    public void showCategories(List<Category1ResBean> list) {
        if (null == list){
            return;
        }
        categoryAdapter.setCategories(list);
    }

    @Override
    public void showGoods (ListOfGoodsResBean bean){
        // Closes whichever of refresh or load-more is running before the result is checked, so the
        // spinner stops even when nothing came back.
        finishRefreshing();
        if (null == bean || null == bean.getGoodsList() || bean.getGoodsList().size() == 0){
            // A null or empty result marks the list as finished and leaves the grid alone. For
            // example, if page "4" returns no goods, the three pages already shown stay in place.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // A non-empty page turns load-more back on, in case an earlier empty page had switched it
        // off.
        smartRefreshLayout.setNoMoreData(false);
        if (page.equals("1")){
            List <GoodsListBean> goodsList = bean.getGoodsList();
            goodsAdapter.setGoods(goodsList);
        }else {
            // Later pages are added to the adapter's current list. For example, ten items on page
            // "2" after ten already shown gives twenty.
            List <GoodsListBean> list = goodsAdapter.getGoods();
            list.addAll(bean.getGoodsList());
            goodsAdapter.setGoods(list);
        }
    }


    @Override
    public void showError() {
        super.showError();
        // Steps the page back only for a failed load-more past page one, e.g. "4" back to "3"; a
        // failed refresh keeps "1". isLoading is checked here, before finishRefreshing clears that
        // state.
        if (smartRefreshLayout.isLoading() && !page.equals("1")) {
            page = String.valueOf(Integer.valueOf(page) - 1);
        }
        finishRefreshing();
    }

    /**
     * Ends a refresh after 500 ms and a load-more at once. Each call is made only when that state
     * is active, so this is safe to run after any response.
     */
    public void finishRefreshing(){
        if (smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh(500);
        }
        if (smartRefreshLayout.isLoading()){
            smartRefreshLayout.finishLoadMore(0);
        }
    }

}
