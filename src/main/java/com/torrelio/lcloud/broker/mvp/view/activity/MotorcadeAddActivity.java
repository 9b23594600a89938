/*
 * Runs the add-vehicle screen: views are found by id in initViews, and all clicks go to this
 * activity's onClick. A search hands a checked mobile number to the presenter. handleResult with
 * type 1 shows the returned vehicles, and tapping a row records that vehicle as the selection.
 * Commit turns the selection into a one-item JSON list for saving, and any other result type is
 * treated as a completed save.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvVehicleListSelectAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.QueryVehicleDrivers;
import com.torrelio.lcloud.broker.entity.VehicleListRes;
import com.torrelio.lcloud.broker.mvp.presenter2.VerifyCodePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加车辆: finds a driver's vehicles by the driver's mobile; the chosen vehicle joins the fleet and result 1 is returned.
 */
public class MotorcadeAddActivity extends BaseActivity2 implements ListResultView, View.OnClickListener {
    ImageButton ibBack;
    TextView tvTitle;
    EditText etSearch;
    RecycleViewEmpty rvRecycleView;
    LinearLayout llEmpty;

    private RvVehicleListSelectAdapter adapter;
    /**
     * The last search result. Its positions match the adapter rows, which are built from a copy of
     * it in the same order.
     */
    private List<QueryVehicleDrivers> vehicles;
    /**
     * The row chosen by the last tap. It is cleared on every new search, so a vehicle from an
     * older list cannot be committed.
     */
    private QueryVehicleDrivers selected;
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter2 createPresenter() {
        return new VerifyCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motorcade_add;
    }

    @Override
    protected void initViews() {
        ibBack = findViewById(R.id.ib_back);
        tvTitle = findViewById(R.id.tv_title);
        etSearch = findViewById(R.id.et_search);
        rvRecycleView = findViewById(R.id.rv_recycleView);
        llEmpty = findViewById(R.id.ll_empty);
        ibBack.setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("添加车辆");
        rvRecycleView.setLayoutManager(new LinearLayoutManager(this));
        rvRecycleView.setEmptyView(llEmpty);
        adapter = new RvVehicleListSelectAdapter(this);
        adapter.setItemClickListener(new RvVehicleListSelectAdapter.VehicleListSelectClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads vehicles by row position, so a tap only works once a search result has
                // arrived.
                selected = vehicles.get(position);
            }
        });
        rvRecycleView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_search:
                String mobile = etSearch.getText().toString().trim();
                // RegexUtils.isMobileExact must pass before any request is made; otherwise only a
                // toast is shown.
                if (RegexUtils.isMobileExact(mobile)) {
                    ((VerifyCodePresenter) presenter).getVehicleDrivers(mobile);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            case R.id.btn_commit:
                if (selected == null) {
                    ToastUtils.showShort("请选择车辆");
                    return;
                }
                // A LinkedHashMap keeps the keys in the order userId, vehicleNumber, driverId, so
                // the body is a one-element JSON array like
                // [{"userId":u,"vehicleNumber":v,"driverId":d}] filled from the selection.
                Map<String, String> info = new LinkedHashMap<>();
                info.put("userId", SPUtils.getInstance().getString("userId"));
                info.put("vehicleNumber", selected.getVehicleNumber());
                info.put("driverId", selected.getDriverId());
                ((VerifyCodePresenter) presenter).saveMotorcade(new Gson().toJson(Collections.singletonList(info)));
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleResult(Integer type, Object obj) {
        // Dismissed only if it exists and is showing, since showLoading may not have run.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Type 1 is the search result; every other type is taken as a successful save.
        if (type == 1) {
            // A null obj becomes an empty list, which shows the not-found toast and clears the
            // rows. Otherwise obj must be a List of QueryVehicleDrivers.
            vehicles = obj == null ? new ArrayList<QueryVehicleDrivers>() : (List<QueryVehicleDrivers>) obj;
            selected = null;
            if (vehicles.size() == 0) {
                ToastUtils.showShort("该用户不存在！");
            }
            // Copying into an ArrayList<VehicleListRes> compiles because QueryVehicleDrivers is a
            // subtype of VehicleListRes.
            adapter.setItems(new ArrayList<VehicleListRes>(vehicles));
        } else {
            ToastUtils.showShort("添加成功");
            setResult(1);
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }
}
