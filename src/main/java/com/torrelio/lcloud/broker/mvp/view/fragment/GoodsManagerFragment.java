/*
 * Shows a paged list of freight goods for the stored user, narrowed by origin, destination and
 * goods/vehicle filters, and opens an item's detail screen on tap. loadGoods builds each request
 * from the shared pageNum and filter fields and sends it through the presenter. The answer comes
 * back through showResult or showError, which close the refresh or load-more animation and then
 * replace or extend the adapter's items. The city popup and the filter popup write into those
 * fields and then reload from page 1. Pull-to-refresh, the detail screen's result and an event-bus
 * string also restart from page 1, and the back key closes an open popup first.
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
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.adapter.RvQueryGoodsAdapter;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.mvp.presenter2.FreightQueryPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.broker.widget.PopWindowFilter;
import com.torrelio.lcloud.broker.widget.PopWindowFilterCity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 查询货源
 */
public class GoodsManagerFragment extends BaseMvpFragment implements ResultView {
    @BindView(R.id.rv_goods_list)
    RecycleViewEmpty mRvGoodsList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
     * Created once in initViews and kept; showResult builds a new one only if it is still null
     * when a result arrives.
     */
    private RvQueryGoodsAdapter adapter;
    /**
     * One popup instance serves both the origin and destination headers; pickerTarget tells the
     * selection callback which side's fields to write.
     */
    private PopWindowFilterCity cityPopup;
    private PopWindowFilter filterPopup;

    /**
     * 1-based page index sent with every request. Refresh and every filter change reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * These two flags record which header opened the shared city popup, so a second tap on the
     * same header closes it instead of reopening it.
     */
    private boolean fromPickerOpen = false;
    private boolean toPickerOpen = false;
    /**
     * Stays -1 until a city header is first tapped; a selection arriving in that state writes
     * neither side but still reloads.
     */
    private int pickerTarget = -1; // 0-From, 1-To

    private String fromPlaceName;
    private String toPlaceName;
    /**
     * Each list holds at most one code because the selection callback clears it before adding.
     * loadGoods sends element 0, or an empty string when the list is empty.
     */
    private List<String> fromCodes = new ArrayList<>();
    private List<String> toCodes = new ArrayList<>();
    /**
     * Last selection path from the picker, handed back through setCitySelection so the popup
     * reopens at the same position; [0] is seeded as the default.
     */
    private List<Integer> fromCityLevels = new ArrayList<>();
    private List<Integer> toCityLevels = new ArrayList<>();

    // 货物类型
    private String goodsTypeKey;
    /**
     * goodsName holds the joined values and is what the request sends; goodsTypeKey holds the
     * joined keys and is only used to pre-select the filter popup.
     */
    private String goodsName;

    // 车辆类型
    private String vehicleType;
    private String vehicleTypeName;

    // 车长
    private String vehicleLength;
    /**
     * Unlike vehicle type, the request sends the length values (vehicleLength); the keys are kept
     * only to pre-select the popup.
     */
    private String vehicleLengthKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_goods_manager;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return createFreightPresenter();
    }

    /**
     * Stores the new presenter in the inherited field and returns it, so loadGoods can cast
     * presenter back to FreightQueryPresenter later.
     */
    protected FreightQueryPresenter createFreightPresenter() {
        return (FreightQueryPresenter) (presenter = new FreightQueryPresenter(this));
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("货源管理");

        // Both callbacks are field initializers, so they already exist when they are attached
        // here.
        filterPopup = new PopWindowFilter(getActivity(), llFilter);
        cityPopup = new PopWindowFilterCity(context, llFromPlace);
        cityPopup.setListener(cityListener);
        filterPopup.setCallback(filterListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvGoodsList.setLayoutManager(layoutManager);
        mRvGoodsList.setEmptyView(llEmpty);
        // If initViews runs again on the same instance, the existing adapter and its items are
        // kept.
        if (adapter == null) {
            adapter = new RvQueryGoodsAdapter(context);
        }
        mRvGoodsList.setAdapter(adapter);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.C(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh restarts at page 1 so that showResult replaces the list instead of appending to
        // it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadGoods();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more increments before the request; showError steps the counter back when
                // the request fails.
                pageNum++;
                loadGoods();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Starts the refresh animation with no delay; the refresh listener then issues the first
        // request, so the initial load takes the same path as a manual pull.
        mRefreshLayout.autoRefresh(0, 250, 1.0F);
    }

    public void loadGoods() {
        // An unset filter is sent as an empty string, never null. Example: pageNum 3 with no
        // origin chosen sends pageNum "3", pageSize "10", type "0" and fromCode "".
        FreightQueryGoodsReq req = new FreightQueryGoodsReq();
        // The user id is read from the default shared-preferences store.
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setPageNum(pageNum + "");
        req.setPageSize("10");
        req.setType("0");
        req.setFromCode(fromCodes.size() > 0 ? fromCodes.get(0) : "");
        req.setToCode(toCodes.size() > 0 ? toCodes.get(0) : "");
        req.setGoodsName(goodsName == null ? "" : goodsName);
        req.setVehicleType(vehicleType == null ? "" : vehicleType);
        req.setVehicleLength(vehicleLength == null ? "" : vehicleLength);
        ((FreightQueryPresenter) presenter).queryFreight(req);
    }

    public void showLoading() {
    }

    @Override
    public void showResult(Object data) {
        // Whichever animation started this request is closed before the data is applied.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (data != null) {
            FreightQueryGoodsRes res = (FreightQueryGoodsRes) data;
            // Closes load-more when the server's page count equals the page just loaded. For
            // example, pages "3" stops further load-more at pageNum 3, but leaves it open at
            // pageNum 2.
            if (Integer.valueOf(res.getPages()) == pageNum) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRvGoodsList.setLayoutManager(layoutManager);
                adapter = new RvQueryGoodsAdapter(context);
                mRvGoodsList.setAdapter(adapter);
            }
            // Page 1 replaces the list and sets the no-more-data state to match the page count,
            // undoing any earlier one.
            if (pageNum == 1) {
                mRefreshLayout.setNoMoreData(Integer.valueOf(res.getPages()) == pageNum);
                // Old items are cleared before the new page-1 list is set.
                if (adapter.getItems() != null) {
                    adapter.getItems().clear();
                }
                adapter.setItems(res.getList());
            } else {
                // Later pages are appended in place to the adapter's current list, and that same
                // list is set back.
                List<FreightQueryGoodsRes.ListBean> list = adapter.getItems();
                list.addAll(res.getList());
                adapter.setItems(list);
            }
        } else {
            // A null result empties the list.
            if (adapter != null) {
                adapter.setItems(null);
            }
        }
        // The listener is reattached on every result. It reads the tapped item from the current
        // items at click time, so it also covers appended pages. Request code 2 pairs with
        // onActivityResult, which reloads when the detail screen returns 2.
        adapter.setItemClickListener(new RvQueryGoodsAdapter.QueryGoodsClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                Intent intent = new Intent(context, FreightInfoActivity.class);
                intent.putExtra("infoId", adapter.getItems().get(i).getInfoId());
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // A failed refresh closes with failure and leaves pageNum unchanged. A failed load-more
        // steps pageNum back, so the next load-more asks for the same page again.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(false);
        }
        if (mRefreshLayout.isLoading()) {
            pageNum--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    PopWindowFilterCity.OnCitySelectListener cityListener = new PopWindowFilterCity.OnCitySelectListener() {

        @Override
        public void onCitiesSelected(List<String> codes, List<String> cityNames, List<Integer> selectedIndexes) {

            LogUtils.d("000000" + "" + cityNames.toString());
            // The depth of selectedIndexes picks the level. The deepest entry is used unless its
            // index is 0, in which case the parent entry is used. Example: [a, 0] takes
            // names/codes index 0; [a, b, 4] takes index 2; a single index sets the label "全国" and
            // leaves the code list empty.
            if (pickerTarget == 0) {

                // Keeps the callback's list itself, which later reopens the popup at this
                // position.
                fromCityLevels = selectedIndexes;
                cityPopup.dismiss();
                fromPickerOpen = false;
                // Clearing first keeps at most one code, the one loadGoods sends.
                if (fromCodes.size() > 0) {
                    fromCodes.clear();
                }
                if (selectedIndexes.size() == 1) {
                    fromPlaceName = "全国";
                } else if (selectedIndexes.size() == 2) {
                    if (selectedIndexes.get(1) == 0) {
                        fromPlaceName = cityNames.get(0);
                        fromCodes.add(codes.get(0));
                    } else {
                        fromPlaceName = cityNames.get(1);
                        fromCodes.add(codes.get(1));
                    }
                } else if (selectedIndexes.size() == 3) {
                    if (selectedIndexes.get(2) == 0) {
                        fromPlaceName = cityNames.get(1);
                        fromCodes.add(codes.get(1));
                    } else {
                        fromPlaceName = cityNames.get(2);
                        fromCodes.add(codes.get(2));
                    }
                }
                tvFromPlace.setText(fromPlaceName);
            } else if (pickerTarget == 1) {


                toCityLevels = selectedIndexes;
                cityPopup.dismiss();
                toPickerOpen = false;
                if (toCodes.size() > 0) {
                    toCodes.clear();
                }
                if (selectedIndexes.size() == 1) {
                    toPlaceName = "全国";
                } else if (selectedIndexes.size() == 2) {
                    if (selectedIndexes.get(1) == 0) {
                        toPlaceName = cityNames.get(0);
                        toCodes.add(codes.get(0));
                    } else {
                        toPlaceName = cityNames.get(1);
                        toCodes.add(codes.get(1));
                    }
                } else if (selectedIndexes.size() == 3) {
                    if (selectedIndexes.get(2) == 0) {
                        toPlaceName = cityNames.get(1);
                        toCodes.add(codes.get(1));
                    } else {
                        toPlaceName = cityNames.get(2);
                        toCodes.add(codes.get(2));
                    }
                }
                tvToPlace.setText(toPlaceName);
            }
            // Any city choice restarts from page 1 with the new codes.
            pageNum = 1;
            loadGoods();
        }

        @Override
        public void onCityIdSelected(Integer cityId) {
            cityPopup.dismiss();
            if (cityId == 1) {
                fromPlaceName = null;
                fromCityLevels.clear();
                fromCodes.clear();
                fromCityLevels.add(0);
                tvFromPlace.setText("出发地");
            }
            if (cityId == 2) {
                toPlaceName = null;
                toCityLevels.clear();
                toCodes.clear();
                toCityLevels.add(0);
                tvToPlace.setText("目的地");
            }
            cityPopup.setCitySelection(fromCityLevels);
            pageNum = 1;
            loadGoods();
        }
    };

    /**
     * The origin and destination headers share one city popup. Tapping the header that is already
     * open closes it. Tapping the other header closes the popup and reopens it for the new side.
     * Either way, an open filter popup is closed.
     */
    @OnClick({R.id.ll_to_place, R.id.ll_from_place, R.id.ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_place:
                if (cityPopup == null) {
                    cityPopup = new PopWindowFilterCity(context, llFromPlace);
                }
                // The default path [0] is seeded when no selection exists yet, so the popup always
                // receives one.
                if (toCityLevels != null && toCityLevels.size() > 0) {
                    cityPopup.setCitySelection(toCityLevels);
                } else {
                    toCityLevels.add(0);
                    cityPopup.setCitySelection(toCityLevels);
                }

                // The origin picker is closed first because the same popup instance is about to be
                // shown for the destination.
                if (fromPickerOpen) {
                    fromPickerOpen = false;
                    cityPopup.dismiss();
                }

                // Toggle picker
                if (toPickerOpen) {
                    toPickerOpen = false;
                    cityPopup.dismiss();
                    return;
                }

                // Close other filter if open
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                toPickerOpen = true;
                // The argument 2 here, and 1 for the origin below, are the same ids that
                // onCityIdSelected tests for destination and origin.
                cityPopup.showDropDownWithCity(2);
                // The target is recorded here and read later by the selection callback.
                pickerTarget = 1;
                break;
            case R.id.ll_from_place:
                if (cityPopup == null) {
                    cityPopup = new PopWindowFilterCity(context, llFromPlace);
                }
                if (fromCityLevels != null && fromCityLevels.size() > 0) {
                    cityPopup.setCitySelection(fromCityLevels);
                } else {
                    fromCityLevels.add(0);
                    cityPopup.setCitySelection(fromCityLevels);
                }

                if (toPickerOpen) {
                    toPickerOpen = false;
                    cityPopup.dismiss();
                }
                // Toggle current picker
                if (fromPickerOpen) {
                    fromPickerOpen = false;
                    cityPopup.dismiss();
                    return;
                }

                // Close other filter if open
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }

                fromPickerOpen = true;
                cityPopup.showDropDownWithCity(1);
                pickerTarget = 0;
                break;
            case R.id.ll_filter:
                // The filter header toggles its popup and closes the city popup before showing.
                if (filterPopup == null) {
                    filterPopup = new PopWindowFilter(getActivity(), llFilter);
                }

                // Toggle current picker
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                    return;
                }

                // Close city panel if open
                if (cityPopup != null && cityPopup.isShowing()) {
                    cityPopup.dismiss();
                }
                // The current keys are passed so the popup reopens with the active filters
                // selected.
                filterPopup.showWithSelection(goodsTypeKey, vehicleType, vehicleLengthKey);
                break;
        }
    }

    /**
     * A commit arrives as onCommitStart, then the per-category callbacks, then onCommitEnd. Start
     * clears every filter, so a category not reported before End stays null and is sent as empty.
     */
    PopWindowFilter.FilterCallback filterListener = new PopWindowFilter.FilterCallback() {
        @Override
        public void onCommitStart() {
            resetFilters();
        }

        @Override
        public void onGoodsTypeChanged(List<String> keys, List<String> values) {
            goodsTypeKey = StringUtils.listToString(keys);
            goodsName = StringUtils.listToString(values);
        }

        @Override
        public void onCarTypeChanged(List<String> keys, List<String> values) {
            vehicleType = StringUtils.listToString(keys);
            vehicleTypeName = StringUtils.listToString(values);
        }

        @Override
        public void onCarLengthChanged(List<String> keys, List<String> values) {
            // Values go to vehicleLength, which is sent, and keys to vehicleLengthKey, which is
            // only used for pre-selection; car type does the opposite.
            vehicleLength = StringUtils.listToString(values);
            vehicleLengthKey = StringUtils.listToString(keys);
        }

        @Override
        public void onCommitEnd() {
            filterPopup.dismiss();
            pageNum = 1;
            loadGoods();
        }

        @Override
        public void onReset() {
            filterPopup.dismiss();
            resetFilters();
            pageNum = 1;
            loadGoods();
        }
    };

    private void resetFilters() {
        goodsTypeKey = null;
        goodsName = null;
        vehicleType = null;
        vehicleTypeName = null;
        vehicleLength = null;
        vehicleLengthKey = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        /*获取焦点并监听返回键，
         * 如果有弹框就隐藏*/

        getView().setFocusableInTouchMode(true);
        // The fragment's root view must hold focus for this key listener to receive the back key.
        // Only ACTION_DOWN is handled. The city popup is closed before the filter popup, and the
        // key is consumed when either closes. Returning false lets the back key reach the
        // activity.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键

                        if (cityPopup != null && cityPopup.isShowing()) {
                            cityPopup.dismiss();
                            return true;
                        }

                        if (filterPopup != null && filterPopup.isShowing()) {
                            filterPopup.dismiss();
                            return true;
                        }

                        return false;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 from the detail screen, opened with request 2, reloads the list
        // through the refresh animation. Request 3 is only logged.
        if (requestCode == 2 && resultCode == 2) {
            pageNum = 1;
            mRefreshLayout.autoRefresh(0, 250, 1.0F);
        }

        if (requestCode == 3 && resultCode == 3) {
            LogUtils.d("aa1");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registration happens in onCreate and unregistration in onDestroy, so event delivery
        // spans the fragment's whole life; a registration failure is only logged.
        try {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so the refresh layout is touched there. Only this
     * exact string triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (msg.equals("GoodsManagerFragmentRefresh")) {
            LogUtils.d("------onMessageEvent-----");
            mRefreshLayout.autoRefresh(0, 250, 1.0F);
        }


    }

}
