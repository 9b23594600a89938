/*
 * Shows a pull-to-refresh, paged list of freight goods, narrowed by a departure place, a
 * destination and cargo or vehicle criteria chosen in two popup windows. Refresh and load-more set
 * pageNum and call requestGoodsList, which builds a request from the current filter fields and
 * passes it to the presenter. The presenter answers through showGoodsList or showError, which stop
 * the running animation and then replace or append list items. The popup callbacks update the
 * filter fields and reload from page 1, as do a string EventBus event and a result from the detail
 * screen. The back key closes an open popup before the host handles it.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvQueryGoodsAdapter;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.mvp.view.GoodsView;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SameCityGoodsActivity;
import com.torrelio.lcloud.broker.widget.PopWindowFilter;
import com.torrelio.lcloud.broker.widget.PopWindowFilterCity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.mvp.presenter2.GoodsPresenter;
import com.torrelio.lcloud.broker.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendGoodsManagerFragment extends BaseMvpFragment<GoodsView, GoodsPresenter> implements GoodsView {

    @BindView(R.id.rv_goods_list)
    RecycleViewEmpty mRvGoodsList;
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
    @BindView(R.id.mall_home_refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * One-based page sent with each request: refresh sets it to 1, load-more increments it before
     * asking, and showError steps it back when a load-more fails so the next attempt asks for the
     * same page.
     */
    private int pageNum = 1;
    /**
     * Both flags track which button the single shared city popup is open for, so a second tap on
     * the same button closes it and a tap on the other button reopens it for that place.
     */
    private boolean fromPlaceOpened = false;
    private boolean toPlaceOpened = false;
    /**
     * Starts at -1 until a place button opens the popup; cityListener uses it to decide which
     * place fields receive a selection.
     */
    private int selectingPlaceType = -1; //0-出发地, 1-目的地
    private PopWindowFilterCity cityPopWindow;
    private PopWindowFilter filterPopWindow;
    private RvQueryGoodsAdapter adapter;
    /**
     * goodsName, vehicleType and vehicleLength go into the request, while goodsNameKey,
     * vehicleType and vehicleLengthLabel are handed back to the filter popup to restore its
     * selection.
     */
    private String fromPlaceName, toPlaceName, goodsNameKey, goodsName, vehicleType, vehicleTypeLabel, vehicleLength, vehicleLengthLabel;
    /**
     * Each list is cleared before a code is added, so it holds at most one code; an empty list is
     * sent as an empty code, meaning no place restriction.
     */
    private List<String> fromPlaceCodes = new ArrayList<>();
    private List<String> toPlaceCodes = new ArrayList<>();
    /**
     * Level lists come from the city popup and are fed back to setCitySelection when it reopens;
     * their size tells cityListener how deep the choice went, and the single entry 0 is the
     * top-level default.
     */
    private List<Integer> fromPlaceLevels = new ArrayList<>();
    private List<Integer> toPlaceLevels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_goods_manager;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // Both popups are anchored to filter-bar views, and the one city popup serves the
        // departure and destination buttons alike, anchored to llFromPlace in both cases.
        filterPopWindow = new PopWindowFilter(getActivity(), llFilter);
        cityPopWindow = new PopWindowFilterCity(mContext, llFromPlace);
        cityPopWindow.setListener(cityListener);
        filterPopWindow.setCallback(filterListener);


        // The layout manager, the llEmpty empty view and the adapter are set up only while no
        // adapter exists yet.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvGoodsList.setLayoutManager(layoutManager);
            mRvGoodsList.setEmptyView(llEmpty);
            adapter = new RvQueryGoodsAdapter(mContext);
            mRvGoodsList.setAdapter(adapter);
        }
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(false);
        //设置 Header 为 传统样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为 传统样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh restarts at page 1 so showGoodsList replaces the items instead of appending
        // them.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                requestGoodsList();
            }
        });

        // The page advances before the request; showError undoes the step if the load fails.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                requestGoodsList();
            }
        });
    }

    @Override
    protected void loadInitialData(Bundle savedInstanceState) {
        // autoRefresh (no delay, 250 ms animation, drag rate 1) fires the refresh listener, so the
        // first load takes the same path as a pull-to-refresh.
        mRefreshLayout.autoRefresh(0, 250, 1f);
    }

    @Override
    protected GoodsPresenter createPresenter() {
        // Stored in mPresenter as well, so requestGoodsList can reach it.
        mPresenter = new GoodsPresenter(this);
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one used when an item opens FreightInfoActivity; a result of 2
        // from there reloads from page 1, while code 3 is only logged.
        if (requestCode == 2 && resultCode == 2) {
            pageNum = 1;
            mRefreshLayout.autoRefresh(0, 250, 1f);
        }
        if (requestCode == 3 && resultCode == 3) {
            LogUtils.d("aa1");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed registration, such as a second registration of the same subscriber, is logged
        // instead of crashing.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it drives the refresh layout; every string event arrives
     * here, but only this exact text triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("GoodsManagerFragmentRefresh")) {
            LogUtils.d("------onMessageEvent-----");
            mRefreshLayout.autoRefresh(0, 250, 1f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //监听返回键，使关闭弹窗
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's down action is consumed, and only when it closed a popup,
                // with the city popup checked first, so one press closes at most one; returning
                // false leaves back to the host.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (cityPopWindow != null && cityPopWindow.isShowing()) {
                            cityPopWindow.dismiss();
                            return true;
                        }
                        if (filterPopWindow != null && filterPopWindow.isShowing()) {
                            filterPopWindow.dismiss();
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_from_place, R.id.ll_to_place, R.id.ll_filter, R.id.id_same_city_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_same_city_tv:
                Intent bb = new Intent(getActivity(), SameCityGoodsActivity.class);
                startActivity(bb);
                break;
            case R.id.ll_from_place:
                if (cityPopWindow == null) {
                    cityPopWindow = new PopWindowFilterCity(mContext, llFromPlace);
                }
                // Before showing, the popup is given the departure selection to restore, seeded
                // with the top-level entry 0 when nothing was chosen yet.
                if (fromPlaceLevels != null && fromPlaceLevels.size() > 0) {
                    cityPopWindow.setCitySelection(fromPlaceLevels);
                } else {
                    fromPlaceLevels.add(0);
                    cityPopWindow.setCitySelection(fromPlaceLevels);
                }

                // Example: departure is open and the destination button is tapped; that case
                // resets fromPlaceOpened and closes the popup, then reopens it in mode 2. Here, if
                // destination was open it is closed first, then the departure state toggles, and
                // opening also closes the filter popup and marks selections as departure.
                if (toPlaceOpened) {
                    toPlaceOpened = !toPlaceOpened;
                    cityPopWindow.dismiss();
                }
                if (fromPlaceOpened) {
                    fromPlaceOpened = !fromPlaceOpened;
                    cityPopWindow.dismiss();
                } else {
                    if (filterPopWindow != null && filterPopWindow.isShowing()) {
                        filterPopWindow.dismiss();
                    }
                    fromPlaceOpened = !fromPlaceOpened;
                    cityPopWindow.showDropDownWithCity(1);
                    selectingPlaceType = 0;
                }
                break;
            // Mirrors the departure case, using the destination levels, mode 2 and selection type
            // 1.
            case R.id.ll_to_place:
                if (cityPopWindow == null) {
                    cityPopWindow = new PopWindowFilterCity(mContext, llFromPlace);
                }
                if (toPlaceLevels != null && toPlaceLevels.size() > 0) {
                    cityPopWindow.setCitySelection(toPlaceLevels);
                } else {
                    toPlaceLevels.add(0);
                    cityPopWindow.setCitySelection(toPlaceLevels);
                }

                if (fromPlaceOpened) {
                    fromPlaceOpened = !fromPlaceOpened;
                    cityPopWindow.dismiss();
                }
                if (toPlaceOpened) {
                    toPlaceOpened = !toPlaceOpened;
                    cityPopWindow.dismiss();
                } else {
                    if (filterPopWindow != null && filterPopWindow.isShowing()) {
                        filterPopWindow.dismiss();
                    }
                    toPlaceOpened = !toPlaceOpened;
                    cityPopWindow.showDropDownWithCity(2);
                    selectingPlaceType = 1;
                }
                break;
            case R.id.ll_filter:
                // Toggles the filter popup; opening it closes the city popup and passes the
                // current keys so the popup shows what is already chosen.
                if (filterPopWindow == null) {
                    filterPopWindow = new PopWindowFilter(getActivity(), llFilter);
                }
                if (filterPopWindow.isShowing()) {
                    filterPopWindow.dismiss();
                } else {
                    if (cityPopWindow != null && cityPopWindow.isShowing()) {
                        cityPopWindow.dismiss();
                    }
                    filterPopWindow.showWithSelection(goodsNameKey, vehicleType, vehicleLengthLabel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears only cargo and vehicle criteria; the place selections are kept.
     */
    private void resetFilters() {
        goodsNameKey = null;
        goodsName = null;
        vehicleType = null;
        vehicleTypeLabel = null;
        vehicleLength = null;
        vehicleLengthLabel = null;
    }

    /**
     * The number of levels gives the chosen depth: 1 means nationwide with no code, so the request
     * sends an empty code; otherwise a trailing 0 picks the entry one step up. Example: levels [0,
     * 5, 0] has size 3 and ends in 0, so names and codes at index 1 are used; [0, 3] ends in 3, so
     * index 1 is used. For any other size the code list stays empty and the old name is shown.
     */
    PopWindowFilterCity.OnCitySelectListener cityListener = new PopWindowFilterCity.OnCitySelectListener() {
        @Override
        public void onCitiesSelected(List<String> codes, List<String> names, List<Integer> levels) {
            LogUtils.d("000000" + names.toString());
            if (selectingPlaceType == 0) {
                // The popup's list itself is kept and passed back to setCitySelection the next
                // time the departure button opens it.
                fromPlaceLevels = levels;
                cityPopWindow.dismiss();
                fromPlaceOpened = false;
                if (fromPlaceCodes.size() > 0) {
                    fromPlaceCodes.clear();
                }
                if (levels.size() == 1) {
                    fromPlaceName = "全国";
                } else if (levels.size() == 2) {
                    if (levels.get(1) == 0) {
                        fromPlaceName = names.get(0);
                        fromPlaceCodes.add(codes.get(0));
                    } else {
                        fromPlaceName = names.get(1);
                        fromPlaceCodes.add(codes.get(1));
                    }
                } else if (levels.size() == 3) {
                    if (levels.get(2) == 0) {
                        fromPlaceName = names.get(1);
                        fromPlaceCodes.add(codes.get(1));
                    } else {
                        fromPlaceName = names.get(2);
                        fromPlaceCodes.add(codes.get(2));
                    }
                }
                tvFromPlace.setText(fromPlaceName);
            } else if (selectingPlaceType == 1) {
                toPlaceLevels = levels;
                cityPopWindow.dismiss();
                toPlaceOpened = false;
                if (toPlaceCodes.size() > 0) {
                    toPlaceCodes.clear();
                }
                if (levels.size() == 1) {
                    toPlaceName = "全国";
                } else if (levels.size() == 2) {
                    if (levels.get(1) == 0) {
                        toPlaceName = names.get(0);
                        toPlaceCodes.add(codes.get(0));
                    } else {
                        toPlaceName = names.get(1);
                        toPlaceCodes.add(codes.get(1));
                    }
                } else if (levels.size() == 3) {
                    if (levels.get(2) == 0) {
                        toPlaceName = names.get(1);
                        toPlaceCodes.add(codes.get(1));
                    } else {
                        toPlaceName = names.get(2);
                        toPlaceCodes.add(codes.get(2));
                    }
                }
                tvToPlace.setText(toPlaceName);
            }
            // Any selection, whichever place it was for, reloads from page 1.
            pageNum = 1;
            requestGoodsList();
        }

        @Override
        public void onCityIdSelected(Integer flag) {
            cityPopWindow.dismiss();
            if (flag == 1) {
                fromPlaceName = null;
                fromPlaceLevels.clear();
                fromPlaceCodes.clear();
                fromPlaceLevels.add(0);
                tvFromPlace.setText("出发地");
            }
            if (flag == 2) {
                toPlaceName = null;
                toPlaceLevels.clear();
                toPlaceCodes.clear();
                toPlaceLevels.add(0);
                tvToPlace.setText("目的地");
            }
            cityPopWindow.setCitySelection(fromPlaceLevels);
            pageNum = 1;
            requestGoodsList();
        }
    };

    /**
     * onCommitStart clears every criterion, so after the change callbacks only the values they
     * report remain when onCommitEnd closes the popup and reloads from page 1.
     */
    PopWindowFilter.FilterCallback filterListener = new PopWindowFilter.FilterCallback() {
        @Override
        public void onReset() {//重置
            filterPopWindow.dismiss();
            resetFilters();
            pageNum = 1;
            requestGoodsList();
        }

        @Override
        public void onCommitStart() {//清空所有筛选项
            resetFilters();
        }

        @Override
        public void onCommitEnd() {
            filterPopWindow.dismiss();
            pageNum = 1;
            requestGoodsList();
        }

        @Override
        public void onCarTypeChanged(List<String> labels, List<String> names) {
            // Joins the chosen items into single strings; vehicleType is both sent in the request
            // and passed back to the popup.
            vehicleType = StringUtils.join(labels);
            vehicleTypeLabel = StringUtils.join(names);
        }

        @Override
        public void onCarLengthChanged(List<String> labels, List<String> names) {
            // vehicleLength, built from names, is sent in the request, while vehicleLengthLabel,
            // built from labels, is passed back to showWithSelection.
            vehicleLength = StringUtils.join(names);
            vehicleLengthLabel = StringUtils.join(labels);
        }

        @Override
        public void onGoodsTypeChanged(List<String> labels, List<String> names) {
            // goodsNameKey restores the popup selection and goodsName is sent in the request.
            goodsNameKey = StringUtils.join(labels);
            goodsName = StringUtils.join(names);
        }
    };

    /**
     * Builds every field from the current state, turning null criteria and empty code lists into
     * empty strings; page size 10, type "0" and same-city "0" are fixed, and the user id is read
     * from shared preferences.
     */
    public void requestGoodsList() {
        FreightQueryGoodsReq req = new FreightQueryGoodsReq();
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setPageNum(pageNum + "");
        req.setPageSize("10");
        req.setType("0");
        req.setIsSameCity("0");
        req.setFromCode(fromPlaceCodes.size() > 0 ? fromPlaceCodes.get(0) : "");
        req.setToCode(toPlaceCodes.size() > 0 ? toPlaceCodes.get(0) : "");
        req.setGoodsName(goodsName == null ? "" : goodsName);
        req.setVehicleType(vehicleType == null ? "" : vehicleType);
        req.setVehicleLength(vehicleLength == null ? "" : vehicleLength);
        mPresenter.queryGoods(req);
    }

    @Override
    public void showGoodsList(Object object) {
        // Whichever animation is running is stopped before the response is handled, even when it
        // carries no data.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (object != null) {
            FreightQueryGoodsRes res = (FreightQueryGoodsRes) object;
            // The total page count is parsed from its string; when the current page reaches it,
            // for example page 3 of 3, the footer switches to no-more-data.
            int pages = Integer.valueOf(res.getPages());
            if (pages == pageNum) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRvGoodsList.setLayoutManager(layoutManager);
                adapter = new RvQueryGoodsAdapter(mContext);
                mRvGoodsList.setAdapter(adapter);
            }
            // Page 1 replaces the list and turns load-more back on if more pages remain. Later
            // pages append to the adapter's list, so 10 items plus a 10-item page 2 gives 20.
            if (pageNum == 1) {
                if (pages != pageNum) {
                    mRefreshLayout.setNoMoreData(false);
                }
                if (adapter.getItems() != null) {
                    adapter.getItems().clear();
                }
                adapter.setItems(res.getList());
            } else {
                List<FreightQueryGoodsRes.ListBean> list = adapter.getItems();
                list.addAll(res.getList());
                adapter.setItems(list);
            }
        } else {
            // A null response empties the list, which brings up the empty view.
            if (adapter != null) {
                adapter.setItems(null);
            }
        }
        // The listener is set again after each response; it reads the tapped item from the
        // adapter's current list and opens the detail screen with request code 2 so
        // onActivityResult can reload.
        adapter.setItemClickListener(new RvQueryGoodsAdapter.QueryGoodsClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent aa = new Intent(mContext, FreightInfoActivity.class);
                aa.putExtra("infoId", adapter.getItems().get(position).getInfoId());
                aa.putExtra("freightStatus", adapter.getItems().get(position).getFreightStatus());
                startActivityForResult(aa, 2);
            }
        });
    }

    @Override
    public void showError(String message) {
        // The error toast appears only when a non-empty user id is stored.
        if (!SPUtils.getInstance().getString("userId").equals("")) {
            ToastUtils.showLong(message);
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(false);
        }
        if (mRefreshLayout.isLoading()) {
            // A failed load-more undoes the increment from onLoadMore before finishing with
            // failure, so the next pull retries that page.
            pageNum--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Does nothing; the refresh layout's animations are stopped in showGoodsList and showError.
     */
    @Override
    public void hideLoading() {

    }

}
