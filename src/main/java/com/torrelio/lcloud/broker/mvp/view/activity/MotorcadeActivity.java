/*
 * Shows the user's fleet as a paged list of vehicles and drivers, ten per request. The list has
 * pull-to-refresh, load-more, local text filtering, delete-on-confirm and a call button on each
 * entry. Every list request goes through requestMotorcades with the shared page counter.
 * handleResult treats request code 1 as a QueryMotorcadeEntity page and code 2 as a finished
 * delete, after which page 1 is reloaded. Returning from MotorcadeAddActivity with result 1 also
 * reloads page 1, and showError steps back a failed load-more.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.adapter.RvMotorcadeAdapter;
import com.torrelio.lcloud.broker.entity.QueryMotorcadeEntity;
import com.torrelio.lcloud.broker.mvp.presenter2.SettingsPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MotorcadeActivity extends BaseActivity2 implements ListResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_add)
    ImageView ivTitleAdd;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_motorcade)
    RecycleViewEmpty rvMotorcade;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private RvMotorcadeAdapter adapter;
    /**
     * The 1-based page last requested. Load-more increments it before the request; refresh, an
     * empty search, a delete and an add reset it to 1; a failed load-more steps it back.
     */
    private int page = 1;
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected SettingsPresenter newPresenter() {
        presenter = new SettingsPresenter(this);
        return (SettingsPresenter) presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motorcade;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivTitleAdd.setVisibility(View.VISIBLE);
        tvTitle.setText("我的车队");
    }

    @Override
    protected void initListeners() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMotorcade.setLayoutManager(manager);
        rvMotorcade.setEmptyView(llEmpty);

        // The adapter is created only if absent; handleResult guards against a null adapter the
        // same way.
        if (adapter == null) {
            adapter = new RvMotorcadeAdapter(context);
        }
        rvMotorcade.setAdapter(adapter);
        mRefreshLayout.setEnableOverScrollDrag(false);
        // Load-more can start even when the list does not fill the screen, so a short first page
        // can still be followed by more.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestMotorcades();

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestMotorcades();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(context);
                    // The emptiness test uses the untrimmed text. A query of spaces trims to "",
                    // which every non-null field contains, so it keeps every item that has at
                    // least one non-null field.
                    if (v.getText().toString().equals("")) {
                        //重新查询第一页
                        page = 1;
                        requestMotorcades();
                    }else {
                        //筛选符合条件的项
                        List<QueryMotorcadeEntity.ListBean> originList = adapter.getItems();
                        List<QueryMotorcadeEntity.ListBean> targetList = new ArrayList<>();
                        if (originList != null && originList.size() > 0) {
                            // Each item is tested against vehicle number, driver name, vehicle
                            // type name and vehicle length in turn, and the else-if chain adds it
                            // only once, at its first match. Example: "A12" keeps an item whose
                            // vehicle number contains it even if the driver name does not. The
                            // filter runs over what the adapter currently holds, so a second
                            // search narrows the first result, and an empty adapter is left
                            // unchanged.
                            for (QueryMotorcadeEntity.ListBean queryFreightEntity : originList) {
                                if (queryFreightEntity.getVehicleNumber() != null && queryFreightEntity.getVehicleNumber().contains(v.getText().toString().trim())) targetList.add(queryFreightEntity);
                                else if (queryFreightEntity.getDriverName() != null && queryFreightEntity.getDriverName().contains(v.getText().toString().trim())) targetList.add(queryFreightEntity);
                                else if (queryFreightEntity.getVechicleTypeName() != null && queryFreightEntity.getVechicleTypeName().contains(v.getText().toString().trim())) targetList.add(queryFreightEntity);
                                else if (queryFreightEntity.getVechicleLenght() != null && queryFreightEntity.getVechicleLenght().contains(v.getText().toString().trim())) targetList.add(queryFreightEntity);
                            }
                            adapter.setItems(targetList);
                        }
                    }

                    return true;
                }
                return false;
            }
        });
        // Tapping an entry asks for confirmation before deleting it by vehicle number for the
        // stored userId; cancel only closes the dialog.
        adapter.setOnMotorcadeClickListener(new RvMotorcadeAdapter.OnMotorcadeClickListener() {
            @Override
            public void onItemClick(View view, final String  vehicleNumber) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
                builder.setTitle("删除司机");
                builder.setMessage("是否删除该司机？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((SettingsPresenter) presenter).deleteMotorcade(SPUtils.getInstance().getString("userId"), vehicleNumber);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            }

            @Override
            public void onTelClick(View view, String motorcadeTel) {
                // The phone number is handed to CallDialogs as a driver call.
                CallDialogs.buildCallDialog(context, CallDialogs.TYPE_DRIVER, motorcadeTel);
            }
        });
    }

    @Override
    protected void loadData() {
        requestMotorcades();
    }
    /**
     * Every request sends the current page with a page size of "10".
     */
    private void requestMotorcades() {
        //按页加载车队数据
        ((SettingsPresenter) presenter).queryMotorcade(SPUtils.getInstance().getString("userId"), "", String.valueOf(page), "10");
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, so the one showing is the one checked and
        // dismissed later.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        if (!loadingDialog.isShowing())
            loadingDialog.show();

    }

    @Override
    public void handleResult(Integer requestCode, Object result) {
        // Both indicators are ended first, so the layout leaves its loading state whatever the
        // payload holds.
        if (requestCode == 1) {
            if (mRefreshLayout.isRefreshing())
                mRefreshLayout.finishRefresh();
            if (mRefreshLayout.isLoading())
                mRefreshLayout.finishLoadMore();
            if (adapter== null ) {
                adapter = new RvMotorcadeAdapter(context);
                rvMotorcade.setAdapter(adapter);
            }

            QueryMotorcadeEntity data = (QueryMotorcadeEntity) result;
            if (data != null) {
                // When the server's page count equals the current page, further load-more is
                // switched off. Example: with 3 pages, page 3 ends loading while page 2 leaves it
                // on.
                if (data.getPages() == page) mRefreshLayout.finishLoadMoreWithNoMoreData();
                if (page == 1) {
                    adapter.setItems(data.getList());
                    // A fresh first page sets loading on or off by the page count, undoing an
                    // earlier last page.
                    mRefreshLayout.setNoMoreData(data.getPages() == page);
                } else {
                    // Later pages are appended to the adapter's current list, including one
                    // narrowed by a search, and then set back.
                    List<QueryMotorcadeEntity.ListBean> items = adapter.getItems();
                    items.addAll(data.getList());
                    adapter.setItems(items);
                }
            }else {
                // A null page clears the list, so the empty view registered in initListeners can
                // show.
                if (adapter != null) adapter.setItems(null);
            }

        }
        if (requestCode == 2) {
            // Closes the loading dialog if one is showing before reporting the delete and
            // reloading page 1.
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            ToastUtils.showShort("删除成功！");
            //刷新列表
            page = 1;
            requestMotorcades();
        }


    }

    @Override
    public void showError(String errorMsg) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        ToastUtils.showShort(errorMsg);
        // Refresh and load-more are ended as failed so the layout does not stay in its loading
        // state; a failed load-more steps the page back.
        if(mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh(false);
        if(mRefreshLayout.isLoading()) {
            page--;
            mRefreshLayout.finishLoadMore(false);
        }
    }


    /**
     * Back finishes the screen. The add icon opens MotorcadeAddActivity with request code 1, which
     * onActivityResult checks.
     */
    @OnClick({R.id.ib_back, R.id.iv_title_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_title_add:
                startActivityForResult(new Intent(context,MotorcadeAddActivity.class),1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 from the add screen reloads the first page; any other return
        // leaves the list as it is.
        if (requestCode ==1 && resultCode == 1){
            //重新刷新列表
            page = 1;
            requestMotorcades();
        }
    }
}
