/*
 * Shows the second tab as a three-level category browser. The left list shows the top categories.
 * Selecting one hands its sub lists to a fresh right adapter, and each of its items asks
 * rightListener to fill a nested RecyclerView with a three-column grid. A grid click opens
 * CategoryL3Activity with the chosen ids, names and sort type. Loading starts in initView with
 * type "0" and an empty id. showCategories or showError ends it, because the presenter never calls
 * hideLoading for this tab.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvMallTab2To1Adapter;
import com.torrelio.lcloud.broker.adapter.RvMallTab2To2Adapter;
import com.torrelio.lcloud.broker.adapter.RvMallTab2To3Adapter;
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.entity.CategoryResBean;
import com.torrelio.lcloud.broker.mvp2.activity.categoryl3.CategoryL3Activity;

import java.util.List;

public class Tab2Fragment extends BaseMvpFragment implements Tab2Contract.Tab2View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleViewLeft)
    RecyclerView recycleViewLeft;
    @BindView(R.id.recycleViewRight)
    RecyclerView recycleViewRight;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.btnReset)
    Button btnReset;

    private RvMallTab2To1Adapter leftAdapter;
    private RvMallTab2To2Adapter rightAdapter;
    /**
     * Holds only the most recently bound grid adapter; each nested RecyclerView keeps its own.
     */
    private RvMallTab2To3Adapter grandchildAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Returns the concrete type that the casts to Tab2PresenterImpl in initView rely on.
     */
    protected Tab2PresenterImpl newPresenter() {
        return new Tab2PresenterImpl();
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewLeft.setLayoutManager(layoutManager);

        // The left adapter is set up before the load starts at the end of initView, so
        // showCategories can hand it data. leftListener is a field initializer, so it already
        // exists here.
        leftAdapter = new RvMallTab2To1Adapter(getActivity());
        leftAdapter.setListener(leftListener);
        recycleViewLeft.setAdapter(leftAdapter);


        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides itself and shows progress; showCategories or showError later hides
                // the progress bar again.
                progressBar.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.GONE);
                ((Tab2PresenterImpl) presenter).loadCategories("0","");
            }
        });


        ((Tab2PresenterImpl) presenter).loadCategories("0","");
    }

    /**
     * 左侧列表监听 显示右侧内容
     */
    RvMallTab2To1Adapter.OnSubListSelectedListener leftListener = new RvMallTab2To1Adapter.OnSubListSelectedListener() {
        @Override
        public void onSubListSelected(List<CategoryResBean.SubListBeanX> subLists) {
            // A new manager and adapter replace the old ones on each left-side selection, so the
            // right list is rebuilt from subLists alone.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleViewRight.setLayoutManager(layoutManager);
            rightAdapter = new RvMallTab2To2Adapter(getActivity());
            rightAdapter.setListener(rightListener);
            recycleViewRight.setAdapter(rightAdapter);
            rightAdapter.setSubLists(subLists); // 右侧列表适配器 每次重新设置 item
        }
    };

    /**
     * 右侧列表监听 item数据绑定到 recyclerView
     */
    RvMallTab2To2Adapter.OnSubListBindListener rightListener = new RvMallTab2To2Adapter.OnSubListBindListener() {
        @Override
        public void onBindSubList(RecyclerView child, List<Category1ResBean> subLists, String subId) {
            // Three columns are stacked vertically; for example, seven sub categories fill rows of
            // 3, 3 and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            child.setLayoutManager(layoutManager);
            grandchildAdapter = new RvMallTab2To3Adapter(getActivity());
            grandchildAdapter.setListener(itemListener);
            child.setAdapter(grandchildAdapter);
            grandchildAdapter.setData(subLists, subId);
        }
    };

    /**
     * 子列表item 监听
     */
    RvMallTab2To3Adapter.OnCategoryClickListener itemListener = new RvMallTab2To3Adapter.OnCategoryClickListener() {
        @Override
        public void onCategoryClick(String categoryId, String categoryName, String subId, String secondCategory, int sortType) {
            // Passes the click's values unchanged to CategoryL3Activity.start.
            CategoryL3Activity.start(getActivity(), categoryId, categoryName, subId, secondCategory, sortType);
        }
    };


    @Override
    public void showCategories(List<CategoryResBean> categories) {
        // The left list is filled first. A fresh right adapter is then set, so this method can
        // show the first category's sub lists on the right side directly.
        leftAdapter.setCategories(categories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewRight.setLayoutManager(layoutManager);
        rightAdapter = new RvMallTab2To2Adapter(getActivity());
        rightAdapter.setListener(rightListener);
        recycleViewRight.setAdapter(rightAdapter);

        // A null or empty result hides progress and shows retry, keeping the content hidden.
        if (categories != null && categories.size() != 0) {
            rightAdapter.setSubLists(categories.get(0).getSubList());
            progressBar.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
        } else {
            rightAdapter.setSubLists((List<CategoryResBean.SubListBeanX>) null);
            progressBar.setVisibility(View.GONE);
            // An empty or null result takes the same retry path as a failed request, but without
            // the toast.
            btnReset.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showError() {
        super.showError();
        // Progress must be hidden here because Tab2PresenterImpl only calls showError on failure.
        progressBar.setVisibility(View.GONE);
        btnReset.setVisibility(View.VISIBLE);
        ToastUtils.showShort("加载失败");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


}
