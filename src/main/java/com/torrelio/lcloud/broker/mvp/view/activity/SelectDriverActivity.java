/*
 * Lets the user look up drivers by mobile number and send one of them back to the caller. A search
 * click checks the entered number and asks the ReceiptPresenter created in createPresenter to
 * fetch drivers. The presenter answers through showLoading, showResult or showError, and
 * showResult fills the recycler view. Tapping a row returns that row's QueryDriverRes under extra
 * "01" with result code 2 and finishes.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvQueryDriverAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.QueryDriverRes;
import com.torrelio.lcloud.broker.mvp.presenter2.ReceiptPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;

import java.util.List;

/**
 * 选择司机
 */
public class SelectDriverActivity extends BaseActivity2 implements ResultView {

    /**
     * Each showLoading call creates a new dialog and only the latest is kept here, so that
     * showResult and showError can dismiss it.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_searchDriver)
    RecycleViewEmpty rvSearchDriver;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private RvQueryDriverAdapter adapter;


    /**
     * The position indexes the adapter's current items, so the returned driver comes from whatever
     * list showResult last installed.
     */
    RvQueryDriverAdapter.OnDriverClickListener itemClickListener = new RvQueryDriverAdapter.OnDriverClickListener() {
        @Override
        public void onDriverClick(View view, int postion) {
            QueryDriverRes driverInfo = adapter.getItems().get(postion);
            Intent intent = new Intent();
            // Passing the entity through putExtra requires QueryDriverRes to be Serializable or
            // Parcelable.
            intent.putExtra("01", driverInfo);
            setResult(2, intent);
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_driver;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return createDriverPresenter();
    }

    /**
     * The presenter is stored in the inherited presenter field and later cast back to
     * ReceiptPresenter in onTvSearchClicked, so that cast holds only while this method is the one
     * that creates the presenter.
     */
    protected ReceiptPresenter createDriverPresenter(){
        this.presenter= new ReceiptPresenter(this);
        return (ReceiptPresenter) presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择司机");

        //初始化RecycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // vertical orientation
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchDriver.setLayoutManager(layoutManager);
        // llEmpty is registered as the list's empty view, and its message is set to the
        // select-driver prompt before any search runs.
        rvSearchDriver.setEmptyView(llEmpty);
        tvEmptyMsg.setText(R.string.str_publish_select_driver);
        adapter = new RvQueryDriverAdapter(this);
        adapter.setListener(itemClickListener);
        rvSearchDriver.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onTvSearchClicked() {
        // An empty entry and an entry rejected by RegexUtils.isMobileExact show the same prompt, and no request is
        // sent for either.
        String mobile = etSearch.getText().toString();
        if (!mobile.equals("")) {
            if (RegexUtils.isMobileExact(mobile)) {
                ReceiptPresenter presenter = (ReceiptPresenter) this.presenter;
                // The search goes through getDriversForWaybill on the receipt presenter, and its result
                // arrives in showResult.
                presenter.getDriversForWaybill(mobile);
            } else {
                ToastUtils.showShort("请输入正确的手机号码");
            }
        } else {
            ToastUtils.showShort("请输入正确的手机号码");
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void showResult(Object result) {
        // The loading dialog is dismissed first, whatever the result turns out to be.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        if (result != null) {
            List<QueryDriverRes> list = (List<QueryDriverRes>) result;
            if (list == null) {
                ToastUtils.showShort("无该用户");
            }

            if (list.size() == 0) {
                ToastUtils.showShort("该用户不存在！");
            }
            // A non-null result replaces the adapter's rows even when it is empty, so after the
            // toast an empty search also clears the previous matches.
            adapter.setItems(list);
        } else {
            // A null result clears the rows too; the adapter check is there because the adapter is
            // only created in initViews.
            if (adapter != null)
                adapter.setItems(null);
        }
    }

    @Override
    public void showError(String error) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // An error leaves the current rows in place and only shows the message.
        ToastUtils.showShort(error);
    }
}
