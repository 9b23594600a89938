/*
 * Lists the user types from a registration-check result. When one is tapped, it asks the presenter
 * to send a dynamic code for the mobile number it was given, then opens LoginDynamicCodeActivity
 * once handleResult receives tag 1. initView reads extras "01" (an IsRegistRes) and "02" (the
 * mobile) and builds the adapter, and initData fills it, so initData depends on initView having
 * run. showLoading, handleResult and showError share one LoadingDialog.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvSelectRoleAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.IsRegistRes;
import com.torrelio.lcloud.broker.mvp.presenter2.CarSourcePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.List;

public class SelectRoleActivity extends BaseActivity2 implements ListResultView {

    private LoadingDialog loadingDialog;
    @BindView(R.id.iv_ib_back)
    ImageButton ivIbBack;
    @BindView(R.id.rv_role)
    RecyclerView rvRole;
    private IsRegistRes registInfo;
    private RvSelectRoleAdapter roleAdapter;
    private String mobile;
    private String userTypeCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        registInfo = (IsRegistRes) getIntent().getSerializableExtra("01");
        mobile = getIntent().getStringExtra("02");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRole.setLayoutManager(linearLayoutManager);
        roleAdapter = new RvSelectRoleAdapter(this);
        roleAdapter.setItemClickListener(new RvSelectRoleAdapter.SelectRoleClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Items with a null code are ignored. Otherwise the code is kept for handleResult,
                // and the presenter is called with the mobile and "1".
                if (roleAdapter.getItems().get(position).getCode() != null) {
                    userTypeCode = roleAdapter.getItems().get(position).getCode();
                    ((CarSourcePresenter) presenter).sendDynamicCode(mobile, "1");
                }
            }
        });
        rvRole.setAdapter(roleAdapter);
    }

    @Override
    protected void initData() {
        // registInfo comes from the "01" extra read in initView; this list becomes the adapter's
        // items.
        List<IsRegistRes.UserTypeBean> userTypeBeans = registInfo.getUserType();
        roleAdapter.setItems(userTypeBeans);
    }

    @Override
    protected BasePresenter2 initPresenter() {
        return createPresenter();
    }

    /**
     * Stores the presenter in the inherited presenter field, which the item click later casts back
     * to CarSourcePresenter.
     */
    protected CarSourcePresenter createPresenter() {
        presenter = new CarSourcePresenter(this);
        return (CarSourcePresenter) presenter;
    }

    @OnClick(R.id.iv_ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the reference, so a later dismiss closes
        // only the latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer tag, Object obj) {
        // Only tag 1 is handled, and the Integer is unboxed for the comparison. The dialog is
        // dismissed here and in showError, so showLoading must have run before either of them.
        if (tag == 1) {
            ToastUtils.showShort("验证码已发送");
            Intent intent = new Intent(context, LoginDynamicCodeActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("userType", userTypeCode);
            startActivity(intent);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        loadingDialog.dismiss();
    }
}
