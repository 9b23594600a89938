/*
 * Shows a paged list of car sources that can be filtered by departure city, destination city, and
 * vehicle type and length. initViews builds one shared city popup, the filter popup, the list
 * adapter and the refresh layout, and initData asks for page 1. Every filter change,
 * pull-to-refresh or load-more sets currentPage and calls loadCarSources, which builds a
 * QueryCarSourcesReq from the shared filter fields and hands it to the presenter. The presenter
 * answers through showResult or showError, which either replace the list (page 1) or append to it,
 * and then close the refresh or load-more state. A tapped row is either returned to the calling
 * screen or opened in a detail screen.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvCarSourcesAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.mvp.presenter2.CarSourcesPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.PopWindowFilter2;
import com.torrelio.lcloud.broker.widget.PopWindowFilterCity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CarSourcesActivity extends BaseActivity2 implements ResultView{
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_carSource)
    RecycleViewEmpty rvCarSource;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.iv_from_place)
    ImageView ivFromPlace;
    @BindView(R.id.ll_from_place)
    LinearLayout llFromPlace;
    @BindView(R.id.tv_to_place)
    TextView tvToPlace;
    @BindView(R.id.iv_to_place)
    ImageView ivToPlace;
    @BindView(R.id.ll_to_place)
    LinearLayout llToPlace;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private RvCarSourcesAdapter adapter;
    /**
     * One-based page number sent with each request. Any filter change or refresh resets it to 1,
     * load-more adds 1, and a failed load-more takes the 1 back off so the same page is asked for
     * again.
     */
    private int currentPage = 1;
    private PopWindowFilter2 filterPopWindow;
    private PopWindowFilterCity cityPopWindow;
    /**
     * Only filterOptionOne (joined type codes) and filterOptionTwo (joined length names) go into
     * the request. A null value means no filter and is sent as an empty string.
     */
    private String filterOptionOne;
    private String filterOptionTwo;
    private String filterOptionThree;
    private String filterOptionFour;
    /**
     * One cityPopWindow serves both sides, and these flags record which side it is currently open
     * for, so a tap can close it or switch it to the other side.
     */
    private boolean fromPlaceOpen = false;
    private boolean toPlaceOpen = false;
    /**
     * Set to 0 when the popup opens for departure and to 1 when it opens for destination, and read
     * by onCitiesSelected to decide which side to update; -1 until the popup has been opened once.
     */
    private int placeSelectType = -1;
    /**
     * Each list holds at most one city id, the one picked, and loadCarSources sends its first
     * entry or an empty string.
     */
    private List<String> fromPlaceNames = new ArrayList<>();
    private List<String> toPlaceNames = new ArrayList<>();
    /**
     * Index path of the current pick in the city popup, handed back to it to restore the pick; a
     * single entry stands for the fixed whole-country label with no city id.
     */
    private List<Integer> fromPlaceSelection = new ArrayList<>();
    private List<Integer> toPlaceSelection = new ArrayList<>();
    private String fromPlaceText;
    private String toPlaceText;
    private LoadingDialog popWindowBase;

    PopWindowFilterCity.OnCitySelectListener cityFilterListener = new PopWindowFilterCity.OnCitySelectListener() {
        @Override
        public void onCitiesSelected(List<String> ids, List<String> cities, List<Integer> selection) {
            if (placeSelectType == 0) {
                fromPlaceSelection = selection;
                cityPopWindow.dismiss();
                fromPlaceOpen = false;

                if (fromPlaceNames.size() > 0) fromPlaceNames.clear();
                // Selection size gives the depth of the pick. For example, [3] sets the fixed
                // label and no id, so no departure filter is sent. [3, 5] takes cities[1] and
                // ids[1], while [3, 0] takes cities[0], the level above. [3, 5, 0] takes cities[1]
                // and [3, 5, 2] takes cities[2]. For any other size the name list stays empty and
                // the previous text is shown again.
                if (selection.size() == 1) {
                    fromPlaceText = "全国";
                } else if (selection.size() == 2) {
                    if (selection.get(1) == 0) {
                        fromPlaceText = cities.get(0);
                        fromPlaceNames.add(ids.get(0));
                    } else {
                        fromPlaceText = cities.get(1);
                        fromPlaceNames.add(ids.get(1));
                    }
                } else if (selection.size() == 3) {
                    if (selection.get(2) == 0) {
                        fromPlaceText = cities.get(1);
                        fromPlaceNames.add(ids.get(1));
                    } else {
                        fromPlaceText = cities.get(2);
                        fromPlaceNames.add(ids.get(2));
                    }
                }
                tvFromPlace.setText(fromPlaceText);
            } else if (placeSelectType == 1) {
                // Same mapping as the departure branch, applied to the destination fields.
                toPlaceSelection = selection;
                cityPopWindow.dismiss();
                toPlaceOpen = false;

                if (toPlaceNames.size() > 0) toPlaceNames.clear();
                if (selection.size() == 1) {
                    toPlaceText = "全国";
                } else if (selection.size() == 2) {
                    if (selection.get(1) == 0) {
                        toPlaceText = cities.get(0);
                        toPlaceNames.add(ids.get(0));
                    } else {
                        toPlaceText = cities.get(1);
                        toPlaceNames.add(ids.get(1));
                    }
                } else if (selection.size() == 3) {
                    if (selection.get(2) == 0) {
                        toPlaceText = cities.get(1);
                        toPlaceNames.add(ids.get(1));
                    } else {
                        toPlaceText = cities.get(2);
                        toPlaceNames.add(ids.get(2));
                    }
                }
                tvToPlace.setText(toPlaceText);
            }

            // A change on either side starts the results over from page 1.
            currentPage = 1;
            loadCarSources();
        }

        @Override
        public void onCityIdSelected(Integer id) {
            cityPopWindow.dismiss();
            if (id == 1) {
                fromPlaceText = null;
                fromPlaceSelection.clear();
                fromPlaceNames.clear();
                fromPlaceSelection.add(0);
                tvFromPlace.setText("出发地");
            }
            if (id == 2) {
                toPlaceText = null;
                toPlaceSelection.clear();
                toPlaceNames.clear();
                toPlaceSelection.add(0);
                tvToPlace.setText("目的地");
            }
            cityPopWindow.setCitySelection(fromPlaceSelection);

            currentPage = 1;
            loadCarSources();
        }
    };

    PopWindowFilter2.OnFilterSelectListener filterListener = new PopWindowFilter2.OnFilterSelectListener() {
        @Override
        public void onFilterStart() {
            // All four options are cleared at the start of each round, so only the choices
            // reported in this round stay set when onFilterEnd reloads.
            resetFilters();
        }

        @Override
        public void onCarTypeSelected(List<String> codes, List<String> names) {
            // filterOptionOne and filterOptionFour hold the joined codes that are fed back to
            // showWithSelection. filterOptionTwo and filterOptionThree hold the joined names.
            filterOptionOne = StringUtils.join(codes);
            filterOptionThree = StringUtils.join(names);
        }

        @Override
        public void onCarLengthSelected(List<String> codes, List<String> names) {
            filterOptionTwo = StringUtils.join(names);
            filterOptionFour = StringUtils.join(codes);
        }

        @Override
        public void onFilterEnd() {
            // Applies whatever the two selected callbacks stored since onFilterStart.
            filterPopWindow.dismiss();
            currentPage = 1;
            loadCarSources();
        }

        @Override
        public void onFilterReset() {
            filterPopWindow.dismiss();
            resetFilters();
            currentPage = 1;
            loadCarSources();

        }
    };

    RvCarSourcesAdapter.OnItemClickListener itemClickListener = new RvCarSourcesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // If the stored userId string is empty, the code-login screen opens. Otherwise the
            // caller's "from" extra picks between returning the row and opening its detail.
            if (SPUtils.getInstance().getString("userId").equals("")) {
                context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
            } else if ("driverCheck".equals(getIntent().getStringExtra("from"))) {
                // Choosing the driver for the send-goods form: the row goes back to it.
                QueryCarSourcesRes.ListBean row = adapter.getCarSources().get(position);
                // Result code 5 carries the driver id, the vehicle number and the whole row
                // object.
                setResult(5, new Intent().putExtra("driverId", row.getDriverId()).putExtra("vehiclenumber", row.getVehicleNumber()).putExtra("data", row));
                finish();
            } else {
                List<QueryCarSourcesRes.ListBean> sources = adapter.getCarSources();
                Intent intent = new Intent(context, QueryCarSourcesInfoActivity.class);
                // The detail screen gets the row's infoId under the key "01".
                intent.putExtra("01", sources.get(position).getInfoId());
                startActivity(intent);
            }
        }
    };

    /**
     * Stores the new presenter in the inherited presenter field and returns it cast;
     * loadCarSources later casts that same field back to CarSourcesPresenter.
     */
    protected CarSourcesPresenter createCarSourcesPresenter() {
        presenter = new CarSourcesPresenter(this);
        return (CarSourcesPresenter) presenter;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return createCarSourcesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_sources;
    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("平台车源");

        filterPopWindow = new PopWindowFilter2(this, llFilter);
        // The city popup is anchored on the departure tab for both sides.
        cityPopWindow = new PopWindowFilterCity(this, llFromPlace);

        cityPopWindow.setListener(cityFilterListener);
        filterPopWindow.setListener(filterListener);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarSource.setLayoutManager(manager);
        rvCarSource.setEmptyView(llEmpty);

        adapter = new RvCarSourcesAdapter(this);
        adapter.setItemClickListener(itemClickListener);
        rvCarSource.setAdapter(adapter);

        // 配置刷新控件
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        // Load-more stays available even when fewer rows than fill the screen are shown.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1; // 重置页码
                loadCarSources();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage ++; // 页码自增
                loadCarSources();
            }
        });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        loadCarSources();
    }

    private void loadCarSources() {
        // Arguments are passed in this order: departure id, destination id, type codes, length
        // names, an empty string, page, and page size 10. For example, with a departure picked as
        // id X, no other filters, and page 2, the request is (X, "", "", "", "", "2", "10").
        QueryCarSourcesReq req = new QueryCarSourcesReq(
                fromPlaceNames.size() > 0 ? fromPlaceNames.get(0) : "",
                toPlaceNames.size() > 0 ? toPlaceNames.get(0) : "",
                filterOptionOne == null ? "" : filterOptionOne,
                filterOptionTwo == null ? "" : filterOptionTwo,
                "",
                String.valueOf(currentPage),
                "10"
        );
        ((CarSourcesPresenter) presenter).queryCarSources(req);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResult(Object obj) {
        // Both states are checked because this single callback serves refresh, load-more and the
        // filter-triggered loads.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(); // 刷新操作结束
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore(); // 加载操作结束
        }

        if (obj != null) {
            QueryCarSourcesRes res = (QueryCarSourcesRes) obj;

            // When the server's page count equals the page just loaded (pages=3 on page 3), the
            // footer switches to no-more-data and stops further load-more.
            if (res.getPages() == currentPage) {
                mRefreshLayout.finishLoadMoreWithNoMoreData(); // 即将显示没有更多数据
            }

            // Fallback for when the adapter is not yet set; initViews normally creates it first.
            if (adapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvCarSource.setLayoutManager(manager);

                adapter = new RvCarSourcesAdapter(context);
                rvCarSource.setAdapter(adapter);
            }

            if (currentPage == 1) {
                // Page 1 sets the no-more-data state by the page count, so later load-more actions
                // can run again unless this is the last page.
                mRefreshLayout.setNoMoreData(res.getPages() == currentPage);
                adapter.setCarSources(res.getList());
            } else {
                // Later pages are appended to the adapter's current list and set again, so rows
                // from earlier pages stay in place.
                List<QueryCarSourcesRes.ListBean> sources = adapter.getCarSources();
                sources.addAll(res.getList());
                adapter.setCarSources(sources);
            }

        } else if (adapter != null) {
            // A null result clears the list.
            adapter.setCarSources(null);
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // The error is shown as a toast and the running state is closed. For example, if load-more
        // moved the page from 2 to 3 and the request failed, the page returns to 2.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(); // 刷新操作结束
        }
        if (mRefreshLayout.isLoading()) {
            currentPage--;
            mRefreshLayout.finishLoadMore(); // 加载操作结束
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.ll_from_place, R.id.ll_to_place, R.id.ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_from_place:
                if (cityPopWindow == null) {
                    cityPopWindow = new PopWindowFilterCity(context, llFromPlace);
                }

                // An empty selection is seeded with a single 0 before it is handed to the popup.
                if (fromPlaceSelection != null && fromPlaceSelection.size() > 0) {
                    cityPopWindow.setCitySelection(fromPlaceSelection);
                } else {
                    fromPlaceSelection.add(0);
                    cityPopWindow.setCitySelection(fromPlaceSelection);
                }
                if (toPlaceOpen) {
                    toPlaceOpen = false;
                    cityPopWindow.dismiss();
                }
                if (fromPlaceOpen) {
                    fromPlaceOpen = false;
                    cityPopWindow.dismiss();
                } else {
                    if (filterPopWindow != null && filterPopWindow.isShowing()) {
                        filterPopWindow.dismiss();
                    }
                    fromPlaceOpen = true;
                    // 1 here and 2 for destination match the ids that onCityIdSelected clears.
                    cityPopWindow.showDropDownWithCity(1);
                    placeSelectType = 0;
                }
                break;
            case R.id.ll_to_place:
                if (cityPopWindow == null) {
                    cityPopWindow = new PopWindowFilterCity(context, llFromPlace);
                }

                if (toPlaceSelection != null && toPlaceSelection.size() > 0) {
                    cityPopWindow.setCitySelection(toPlaceSelection);
                } else {
                    toPlaceSelection.add(0);
                    cityPopWindow.setCitySelection(toPlaceSelection);
                }
                if (fromPlaceOpen) {
                    fromPlaceOpen = false;
                    cityPopWindow.dismiss();
                }
                if (toPlaceOpen) {
                    toPlaceOpen = false;
                    cityPopWindow.dismiss();
                } else {
                    if (filterPopWindow != null && filterPopWindow.isShowing()) {
                        filterPopWindow.dismiss();
                    }
                    toPlaceOpen = true;
                    cityPopWindow.showDropDownWithCity(2);
                    placeSelectType = 1;
                }
                break;
            case R.id.ll_filter:
                if (filterPopWindow == null) {
                    filterPopWindow = new PopWindowFilter2(this, llFilter);
                }
                if (filterPopWindow.isShowing()) {
                    filterPopWindow.dismiss();
                } else {
                    if (cityPopWindow != null && cityPopWindow.isShowing()) {
                        cityPopWindow.dismiss();
                    }
                    // The stored type and length codes are passed so the popup opens with the last
                    // applied choices marked.
                    filterPopWindow.showWithSelection(filterOptionOne, filterOptionFour);
                }
                break;
        }
    }

    private void resetFilters() {
        filterOptionOne = null;
        filterOptionThree = null;
        filterOptionTwo = null;
        filterOptionFour = null;
    }

    @Override
    public void onBackPressed() {
        if (cityPopWindow != null && cityPopWindow.isShowing()) {
            cityPopWindow.dismiss();
        } else if (filterPopWindow != null && filterPopWindow.isShowing()) {
            filterPopWindow.dismiss();
        } else{
            super.onBackPressed();
        }

    }
}
