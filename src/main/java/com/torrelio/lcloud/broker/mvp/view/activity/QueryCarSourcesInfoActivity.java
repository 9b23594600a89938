/*
 * Shows the details of one car source. The stored id and the saved userId go to RequestPresenter,
 * which calls back through ResultView: showLoading first, then showResult or showError. The id is
 * read from the intent extra "01" in setupListeners, but the request is sent from
 * readIntentExtras, so the request carries the id only if setupListeners has run before it.
 * showResult fills the text views and keeps the response in info. The phone icon later uses info
 * for the call dialog, gated on the saved isAuth flag.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesInfoRes;
import com.torrelio.lcloud.broker.mvp.presenter2.RequestPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

public class QueryCarSourcesInfoActivity extends BaseActivity2 implements ResultView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverNum)
    TextView tvDriverNum;
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tv_fromPlace)
    TextView tvFromPlace;
    @BindView(R.id.tv_toPlace)
    TextView tvToPlace;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_weight)
    TextView tvWeight;

    /**
     * Set only from the intent extra "01"; it is null when that extra is absent.
     */
    private String carSourceId;
    /**
     * Created anew by each showLoading call; showResult and showError dismiss it, so both rely on
     * showLoading having run before them.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last response shown; the phone click handler reads the contact number from it, and it stays
     * null until showResult has run.
     */
    private QueryCarSourcesInfoRes info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_car_srouces_info;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return initPresenter();
    }

    protected RequestPresenter initPresenter() {
        // Stored in the base class field presenter, which readIntentExtras casts back to
        // RequestPresenter.
        presenter = new RequestPresenter(this);
        return (RequestPresenter) presenter;
    }

    @Override
    protected void setupTitleBar() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("车源详情");
    }

    @Override
    protected void setupListeners() {

        carSourceId = getIntent().getStringExtra("01");

    }

    /**
     * Sends the request with the stored car source id and the userId read through SPUtils; a null id is
     * passed on as is.
     */
    @Override
    protected void readIntentExtras() {


        ((RequestPresenter) presenter).getCarSourceInfo(carSourceId, SPUtils.getInstance().getString("userId"));

    }

    @Override
    public void showLoading() {

        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void showResult(Object response) {

        // The cast assumes the presenter delivers a QueryCarSourcesInfoRes; any other type throws
        // ClassCastException here.
        info = ((QueryCarSourcesInfoRes) response);

        // A null or empty contact name shows the placeholder, e.g. linkman "" displays "-- --".
        tvDriverName.setText(info.getLinkman() != null && !info.getLinkman().equals("") ? info.getLinkman() : "-- --");
        tvDriverNum.setText("成交量" + info.getFreightOrderNum());
        tvFromPlace.setText(info.getFromPlace());
        tvToPlace.setText(info.getToPlace());
        tvNum.setText(info.getVehicleNumber());
        tvType.setText(info.getVehicleTypeName());
        // Length and weight go through String.format, with the string resources str_length and
        // str_weight as the patterns.
        tvLength.setText(String.format(getString(R.string.str_length), info.getVehicleLength()));
        tvWeight.setText(String.format(getString(R.string.str_weight), info.getTonnage()));
        // Dismissed only after every field is set, so the dialog covers the view while it fills.
        loadingDialog.dismiss();
    }

    /**
     * An error closes the screen after the toast, so no partly filled details stay on screen.
     */
    @Override
    public void showError(String request) {
        loadingDialog.dismiss();//关闭加载动画
        ToastUtils.showShort(request);
        finish();//结束当前activity
    }

    @OnClick({R.id.ib_back, R.id.iv_tel})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ib_back:
                finish();
                break;

            case R.id.iv_tel:

                // Any saved isAuth value other than "0" opens the call dialog.
                if (SPUtils.getInstance().getString("isAuth").equals("0")) {

                    ToastUtils.showShort("未认证");

                } else {

                    CallDialogs.buildCallDialog(QueryCarSourcesInfoActivity.this, CallDialogs.TYPE_DRIVER, info.getLinkphone());

                }

                break;

            default:
                break;

        }
    }
}
