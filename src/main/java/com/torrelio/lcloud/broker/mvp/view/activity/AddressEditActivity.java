/*
 * Form screen for adding or editing a delivery address. When started with an AddressManagerRes
 * extra, it prefills the fields and keeps that record's infoId, isDefault and areaCode; otherwise
 * those keep their empty or "0" defaults. The area is picked in SelectCityActivity and comes back
 * through onActivityResult. Save validates the fields, builds an AddressManagerEditReq and hands
 * it to AddressPresenter, which answers through showLoading, showResult or showError. On success
 * the screen sets result code 200 and closes, and AddressManagerActivity checks that code before
 * reloading its list.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AddressManagerEditReq;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;
import com.torrelio.lcloud.broker.mvp.presenter2.AddressPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.ArrayList;

public class AddressEditActivity extends BaseActivity2 implements ResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_linkphone)
    EditText etLinkphone;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_next)
    Button btnNext;

    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter2 createPresenter() {
        return initPresenter();
    }

    /**
     * Stores the new presenter in the base class field and returns it typed, so createPresenter
     * and the cast in onViewClicked use the same AddressPresenter.
     */
    protected AddressPresenter initPresenter() {
        return (AddressPresenter) (presenter = new AddressPresenter(this));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑地址");
        // The extra key is case-sensitive and matches the "AddressManagerRes" key that
        // AddressManagerActivity's edit path puts in.
        if(getIntent().hasExtra("AddressManagerRes")){
            AddressManagerRes res = (AddressManagerRes) getIntent().getSerializableExtra("AddressManagerRes");
            // These values are carried into the save request unchanged; without this prefill the
            // request would carry an empty infoId and isDefault "0".
            infoId=res.getInfoId();
            isDefault=res.getIsDefault();
            etLinkman.setText(res.getLinkman());
            etLinkphone.setText(res.getLinkphone());
            // The label shows the place name, while areaCode holds the code that goes into the
            // request.
            tvAreaCode.setText(res.getAreaPalce());
            etAddress.setText(res.getAddress());
            areaCode = res.getAreaCode();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Field initializers run at construction, before any lifecycle method, so these defaults are
     * in place before initView may overwrite them.
     */
    private String infoId = "";
    private String isDefault = "0";
    private String areaCode = "";


    @Override
    public void showLoading() {
        // The dialog is created on the first load and reused for later ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public void showResult(Object obj) {
        // Relies on showLoading having created the dialog before a result arrives.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort("保存成功...");
        // Result code 200 is what AddressManagerActivity checks, together with request code 100,
        // before it reloads the list.
        setResult(200);
        finish();
    }

    @Override
    public void showError(String msg) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.ib_back, R.id.tv_area_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_area_code:
                // Request code 1 pairs with the requestCode check in onActivityResult.
                startActivityForResult(new Intent(context, SelectCityActivity.class), 1);
                break;
            case R.id.btn_next:
                // Each check shows a message and returns at the first failure, so the presenter is
                // called only when all four pass; for example, a blank contact name stops here
                // even if the other fields are filled.
                if (etLinkman.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("输入收货人");
                    return;
                }
                if (etLinkphone.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("输入联系电话");
                    return;
                }
                // The area counts as unset if the label still shows the 请选择 prompt, if no code has
                // been chosen, or if the label reads 全国.
                if (tvAreaCode.getText().toString().equals("请选择") || areaCode.equals("")||tvAreaCode.getText().equals("全国")) {
                    ToastUtils.showShort("选择收货地区");
                    return;
                }
                if(etAddress.getText().toString().trim().equals("")){
                    ToastUtils.showShort("输入详细收货地址");
                    return;
                }
                AddressManagerEditReq req = new AddressManagerEditReq();
                req.setInfoId(infoId);
                // userId is read from the default SPUtils preferences store.
                req.setUserId(SPUtils.getInstance().getString("userId"));
                req.setLinkman(etLinkman.getText().toString().trim());
                req.setLinkphone(etLinkphone.getText().toString().trim());
                req.setAreaCode(areaCode);
                req.setAddress(etAddress.getText().toString().trim());
                req.setIsDefault(isDefault);

                ((AddressPresenter) presenter).saveAddress(req);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 marks a completed pick. For example, names [X, Y] set the label to "X Y "
        // with a trailing space, and codes [c1, c2] set areaCode to c2. At least one code is
        // expected.
        if (requestCode == 1 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                sb.append(name.get(i) + " ");
            }
            tvAreaCode.setText(sb);
            areaCode = code.get(code.size() - 1);
        }
    }
}
