/*
 * Builds and submits a waybill from a goods source. initData reads the FreightInfoRes from extra
 * "01", fills the route, goods and contact fields from it, and asks the presenter for the
 * waybill's init data. Goods type, driver and oil cards come back from their pick screens through
 * onActivityResult, and the loading time comes from a date-time picker; each is written into the
 * shared req. commit checks the inputs, copies the rest of the form and the init data into req,
 * and sends it. handleResult stores the init data for TYPE_QUERY and treats every other result as
 * a finished submission.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.FreightInfoRes;
import com.torrelio.lcloud.broker.entity.QueryDriverRes;
import com.torrelio.lcloud.broker.entity.WaybillGenerateReq;
import com.torrelio.lcloud.broker.entity.WaybillInitRes;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 生成运单: a waybill for the goods source passed as "01" (FreightInfoRes), with the driver, goods type, loading time and
 * oil cards picked on their own screens.
 */
public class WaybillGenerateActivity extends BaseActivity2 implements ListResultView {
    ImageButton ibBack;
    TextView tvTitle;
    TextView tvGoodsType;
    EditText etGoodsPrice;
    EditText etGoodsLoss;
    EditText etLinkman;
    EditText etLinkphone;
    TextView tvPlateNum;
    ImageView ivDriverHeader;
    TextView tvLoadingTime;
    TextView tvLoadingAddress;
    EditText etLoadingAddressInfo;
    EditText etLoadingLinkman;
    EditText etLoadingPhone;
    TextView tvReceivingAddress;
    EditText etReceivingAddressInfo;
    EditText etReceivingLinkman;
    EditText etReceivingLinkman1;
    EditText etReceivingPhone;
    EditText etQuota;
    TextView tvOilCar;
    Button btnCommit;
    TextView tvFromPlace;
    TextView tvToPlace;
    TextView tvName;
    TextView tvTelNum;
    LinearLayout llDriverInfo;

    /**
     * Set in initData from extra "01". If the extra is absent, the screen closes before any field
     * is filled.
     */
    private FreightInfoRes freightInfo;
    /**
     * Null until the presenter's TYPE_QUERY result arrives. commit refuses to submit while it is
     * null.
     */
    private WaybillInitRes waybillInit;
    /**
     * The driver picked on SelectDriverActivity. commit refuses to submit without one.
     */
    private QueryDriverRes driver;
    /**
     * One request object is filled over the screen's life. Goods type, loading time and oil cards
     * are set as they are picked; everything else is set in commit.
     */
    private final WaybillGenerateReq req = new WaybillGenerateReq();
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter2 createPresenter() {
        return new WaybillPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_generate;
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("生成运单");
    }

    @Override
    protected void initData() {
        freightInfo = (FreightInfoRes) getIntent().getSerializableExtra("01");
        if (freightInfo == null) {
            finish();
            return;
        }
        tvFromPlace.setText(freightInfo.getFromPlace());
        tvToPlace.setText(freightInfo.getToPlace());
        tvLoadingAddress.setText(freightInfo.getFromPlace());
        tvReceivingAddress.setText(freightInfo.getToPlace());
        tvGoodsType.setText(freightInfo.getGoodsName());
        // The goods name is seeded from the goods source, so it is sent even if no type is picked.
        // The classification code stays null until SelectGoodsTypeActivity returns one.
        req.setGoodsName(freightInfo.getGoodsName());
        etGoodsPrice.setText(freightInfo.getPrice());
        etGoodsLoss.setText(freightInfo.getLossRate());
        etLinkman.setText(freightInfo.getLinkman());
        etLinkphone.setText(freightInfo.getLinkphone());
        ((WaybillPresenter) presenter).getWaybillInit(freightInfo.getInfoId());
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_goods_type:
                intent = new Intent(context, SelectGoodsTypeActivity.class);
                // The current pick is passed to the type screen only once a code has been chosen
                // there. Before that, the screen opens with nothing preset.
                if (req.getGoodsClassificationCode() != null) {
                    intent.putExtra("01", req.getGoodsClassificationCode());
                    intent.putExtra("02", req.getGoodsName());
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_name:
                startActivityForResult(new Intent(context, SelectDriverActivity.class), 2);
                break;
            case R.id.tv_oil_car:
                startActivityForResult(new Intent(context, SelectOilActivity.class), 3);
                break;
            case R.id.tv_loading_time:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
                        tvLoadingTime.setText(time);
                        req.setLoadingTime(time);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).build().show();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String price = etGoodsPrice.getText().toString().trim();
        String loadingLinkman = etLoadingLinkman.getText().toString().trim();
        String loadingPhone = etLoadingPhone.getText().toString().trim();
        String receiveLinkman = etReceivingLinkman1.getText().toString().trim();
        String receivePhone = etReceivingPhone.getText().toString().trim();
        // The checks run in this order and only the first failure is shown: driver, price, loading
        // contact, receiving contact, phone formats, then whether the init data has loaded.
        if (driver == null) {
            ToastUtils.showShort("请选择司机");
        } else if (price.equals("")) {
            ToastUtils.showShort("请输入运输单价");
        } else if (loadingLinkman.equals("") || loadingPhone.equals("")) {
            ToastUtils.showShort("请完善装货信息");
        } else if (receiveLinkman.equals("") || receivePhone.equals("")) {
            ToastUtils.showShort("请完善收货信息");
        } else if (!isPhone(loadingPhone) || !isPhone(receivePhone)) {
            ToastUtils.showShort("请输入正确的联系方式");
        } else if (waybillInit == null) {
            ToastUtils.showShort("运单信息加载中");
        } else {
            req.setDeliverUserId(SPUtils.getInstance().getString("userId"));
            req.setConsignOrderNo(waybillInit.getConsignOrderNo());
            // A type picked on the type screen wins. Otherwise the classification code from the
            // init data is used.
            if (req.getGoodsClassificationCode() == null) {
                req.setGoodsClassificationCode(waybillInit.getGoodsClassificationCode());
            }
            req.setLoadingAreaCode(waybillInit.getLoadingAreaCode());
            req.setReceiveAreaCode(waybillInit.getReceiveAreaCode());
            req.setFregihtInfoId(freightInfo.getInfoId());
            req.setPrice(price);
            req.setLossRate(etGoodsLoss.getText().toString().trim());
            // The quota field is sent as the prepaid money, and it may be empty.
            req.setPrepaidMoney(etQuota.getText().toString().trim());
            req.setDeliverName(etLinkman.getText().toString().trim());
            req.setDeliverPhone(etLinkphone.getText().toString().trim());
            req.setLoadingLinkman(loadingLinkman);
            req.setLoadingLinkphone(loadingPhone);
            req.setLoadingAddress(etLoadingAddressInfo.getText().toString().trim());
            // There are two receiving fields: etReceivingLinkman goes to receiver and
            // etReceivingLinkman1 to receiveLinkman. Only the second one is required by the checks
            // above.
            req.setReceiver(etReceivingLinkman.getText().toString().trim());
            req.setReceiveLinkman(receiveLinkman);
            req.setReceiveLinkphone(receivePhone);
            req.setReceiveAddress(etReceivingAddressInfo.getText().toString().trim());
            req.setDriverId(driver.getDriverId());
            req.setDriverName(driver.getDriverName());
            req.setDriverPhone(driver.getDriverPhone());
            req.setVehicleNumber(driver.getVehicleNumber());
            ((WaybillPresenter) presenter).generateWaybill(req);
        }
    }

    private static boolean isPhone(String phone) {
        return RegexUtils.isMobileExact(phone) || RegexUtils.isTel(phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each pick screen answers with a result code equal to its request code. Any other code,
        // such as the cancel code from backing out, leaves the current values as they are.
        if (requestCode == 1 && resultCode == 1) {
            ArrayList<String> codes = data.getStringArrayListExtra("code");
            ArrayList<String> names = data.getStringArrayListExtra("name");
            // Only the first entry of the returned code and name lists is used.
            req.setGoodsClassificationCode(codes.get(0));
            req.setGoodsName(names.get(0));
            tvGoodsType.setText(names.get(0));
        }
        if (requestCode == 2 && resultCode == 2) {
            driver = (QueryDriverRes) data.getSerializableExtra("01");
            tvName.setText(driver.getDriverName());
            tvPlateNum.setText(driver.getVehicleNumber());
            tvTelNum.setText(driver.getDriverPhone());
        }
        if (requestCode == 3 && resultCode == 3) {
            // Extra "03" holds the oil card data sent with the waybill. Extra "04" is the amount
            // shown, with the yuan sign appended.
            req.setOilCardInfos(data.getStringExtra("03"));
            tvOilCar.setText(data.getStringExtra("04") + "元");
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made for each request. handleResult and showError dismiss the latest
        // one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer type, Object obj) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Only TYPE_QUERY carries init data. Every other result type counts as the generate call
        // succeeding: it shows a toast and closes the screen.
        if (type == WaybillPresenter.TYPE_QUERY) {
            waybillInit = (WaybillInitRes) obj;
        } else {
            ToastUtils.showShort("运单生成成功");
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
