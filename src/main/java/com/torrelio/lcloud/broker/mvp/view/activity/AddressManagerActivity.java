/*
 * Lists the current user's saved addresses in a pull-to-refresh RecyclerView and lets the user
 * pick, edit, delete, set as default or add one. Requests go through CarPresenter, and results
 * come back through handleResult. There, type 0 carries the list, type 1 follows setting a default
 * and type 2 follows a delete; types 1 and 2 trigger a reload. Picking an address returns it to
 * the caller with result code 10002 and closes the screen. Add and edit open AddressEditActivity
 * with request 100, and the list reloads when that screen answers 200.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.torrelio.lcloud.broker.adapter.RvAddressManagerAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;
import com.torrelio.lcloud.broker.entity.ResultRes;
import com.torrelio.lcloud.broker.mvp.presenter2.CarPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class AddressManagerActivity extends BaseActivity2 implements ListResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_recycleView)
    RecycleViewEmpty rvRecycleView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_addAddress)
    LinearLayout llAddAddress;

    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter2 createPresenter() {
        return initPresenter();
    }

    /**
     * Stores the presenter in the base class field and returns it typed, so each later cast to
     * CarPresenter sees this instance.
     */
    protected CarPresenter initPresenter() {
        return (CarPresenter) (presenter = new CarPresenter(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("地址管理");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        // 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1);
        rvRecycleView.setLayoutManager(manager);
        rvRecycleView.setEmptyView(llEmpty);
        // handleResult and the item listener both use this adapter, so it must exist before the
        // first load result arrives.
        adapter = new RvAddressManagerAdapter(context);
        adapter.setListener(itemListener);
        rvRecycleView.setAdapter(adapter);


        // loadAddressList takes no page argument, so load-more is switched off and only pull-down
        // refresh reloads the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAddressList();
            }
        });
    }

    @Override
    protected void initData() {
        // First load; the same call also serves pull-to-refresh, the reloads after an action and
        // the return from the edit screen.
        loadAddressList();
    }

    /**
     * Requests the whole list for the userId held in SPUtils; handleResult type 0 treats its
     * answer as the address list.
     */
    private void loadAddressList() {
        ((CarPresenter) presenter).getReceiveAddresses(SPUtils.getInstance().getString("userId"));
    }

    private RvAddressManagerAdapter adapter;
    /**
     * position indexes the adapter's current list, so it is only valid against what getAddresses
     * returns at click time.
     */
    RvAddressManagerAdapter.OnAddressActionListener itemListener = new RvAddressManagerAdapter.OnAddressActionListener() {
        @Override
        public void onItemClick(View v, int position) {
            AddressManagerRes res = adapter.getAddresses().get(position);
            Intent intent = new Intent();
            // The key here is lower-camel "addressManagerRes", unlike the edit screen's
            // "AddressManagerRes", so the caller must read this exact key.
            intent.putExtra("addressManagerRes", res);
            // Result code 10002 tells the caller an address was picked and attached.
            setResult(10002, intent);
            finish();
        }

        @Override
        public void onSetDefault(String id) {
            ((CarPresenter) presenter).setDefaultAddress(SPUtils.getInstance().getString("userId"), id);
        }

        @Override
        public void onDeleteClick(String infoId) {
            ((CarPresenter) presenter).deleteReceiveAddress(SPUtils.getInstance().getString("userId"), infoId);
        }

        @Override
        public void onEditClick(AddressManagerRes res) {
            Intent intent = new Intent(context, AddressEditActivity.class);
            intent.putExtra("AddressManagerRes", res);
            // Passes the record under request 100; AddressEditActivity prefills from it and
            // answers 200 after a save.
            startActivityForResult(intent, 100);
        }
    };


    @Override
    protected void initListeners() {

    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // The dialog is created on first use and reused afterwards.
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer type, Object obj) {
        // The type checks are independent ifs rather than an else-if chain, and each call matches
        // at most one of them.
        if (type == 0) {
            // Any running refresh or load-more animation is stopped before the data is applied,
            // whether or not a list came back.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            // A null result clears the adapter's list instead of leaving stale rows.
            if (obj == null) {
                adapter.setAddresses(null);
                return;
            }
            List<AddressManagerRes> addresses = (List<AddressManagerRes>) obj;
            // The whole list arrives at once, so it is marked complete.
            refreshLayout.setNoMoreData(true);
            adapter.setAddresses(addresses);
        }
        if (type == 1) {
            String str = (String) obj;
            ToastUtils.showShort("设置成功");
            // Relies on a dialog already created by showLoading.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Reloads so that the new default shows; the reload answer comes back as type 0.
            loadAddressList();
        }
        if (type == 2) {
            ((ResultRes) obj).getResult();
            ToastUtils.showShort("删除成功");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Reloads after a delete so the removed row disappears.
            loadAddressList();
        }
    }

    @Override
    public void showError(String msg) {
        // The failing call could be a list load or an action, so every indicator is stopped here;
        // the null check covers an error that arrives before showLoading ever ran.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.ll_addAddress)
    public void onAddAddressClick() {
        startActivityForResult(new Intent(context, AddressEditActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen saved (200); backing out of it leaves the list
        // unchanged.
        if (requestCode == 100 && resultCode == 200) {
            loadAddressList();
        }
    }
}
