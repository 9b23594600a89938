/*
 * Shows the details of a waybill that is waiting to be received, and lets the user call contacts,
 * view the delivery-note photo or go on to submit receipt data. loadData() reads the waybill
 * number from the launching intent and the user id from SPUtils, then asks WaybillRemarkPresenter
 * for the waybill. The presenter reports back through the ResultView callbacks: showResult fills
 * the views and stores the response in waybillInfo, while showError shows the message and closes
 * the screen. The click handlers read waybillInfo, so they depend on showResult having run first.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.common.PhoneUtils;
import com.torrelio.lcloud.broker.entity.WaybillQueryInfoRes;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillRemarkPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * Describe: 运单详情【待接收】
 */
public class WaybillInfoNonReceiveActivity extends BaseActivity2 implements ResultView {


    /**
     * Package-private rather than private because the view binder assigns these fields directly.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_add)
    TextView tvTitleAdd;
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_waybillNo)
    TextView tvWaybillNo;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_loadingAddress)
    TextView tvLoadingAddress;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    /**
     * An ImageView despite its tv prefix; it is bound but showResult never sets it.
     */
    @BindView(R.id.tv_driverHead)
    ImageView tvDriverHead;
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverPhone)
    TextView tvDriverPhone;
    @BindView(R.id.iv_driverTel)
    ImageView ivDriverTel;
    @BindView(R.id.ll_driverTel)
    LinearLayout llDriverTel;
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_lossRate)
    TextView tvLossRate;
    @BindView(R.id.tv_loadingWeight)
    TextView tvLoadingWeight;
    @BindView(R.id.tv_deliveryNotePhoto)
    TextView tvDeliveryNotePhoto;
    @BindView(R.id.ll_deliveryNotePhoto)
    LinearLayout llDeliveryNotePhoto;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Null until showResult succeeds; every click case except the back button reads it.
     */
    private WaybillQueryInfoRes waybillInfo;
    /**
     * Created by showLoading and dismissed by showResult or showError, so those two callbacks
     * expect showLoading to have run first.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        // Uses the receive layout, and every @BindView id above must exist in it or binding fails.
        return R.layout.activity_waybill_info_receive;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        // Delegates so that the presenter is built and stored in one place.
        return createWaybillPresenter();
    }

    protected WaybillRemarkPresenter createWaybillPresenter() {
        // The assignment stores the new presenter in the inherited field and yields it for the
        // cast, so loadData's later cast gets this same instance.
        return (WaybillRemarkPresenter) (presenter = new WaybillRemarkPresenter(this));
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Key "01" is also the extra key this screen uses when it starts PhotoViewActivity and
        // SubmitReceiveDataActiivty below.
        String waybillNo = getIntent().getStringExtra("01");
        ((WaybillRemarkPresenter) presenter).getWaybillInfo(SPUtils.getInstance().getString("userId"), waybillNo);
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, and the field keeps only the latest one.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    /**
     * 正常
     */
    @Override
    public void showResult(Object result) {
        // The result must be a WaybillQueryInfoRes, otherwise the cast throws before any view is
        // filled.
        waybillInfo = (WaybillQueryInfoRes) result;
        tvStatusName.setText(waybillInfo.getBaseInfo().getStatusName());
        tvWaybillNo.setText(waybillInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(waybillInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(waybillInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(waybillInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(waybillInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(waybillInfo.getReceiveInfo().getReceiveAddress());
        tvCarNum.setText(waybillInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(waybillInfo.getCarrierInfo().getDriverName());
        // Phone numbers are formatted for display only; the call dialogs below receive the raw
        // numbers from waybillInfo.
        tvDriverPhone.setText(PhoneUtils.formatPhone(waybillInfo.getCarrierInfo().getDriverPhone()));
        tvGoodsType.setText(waybillInfo.getGoodsInfo().getGoodsName());
        // Price, loss rate and weight are inserted into resource format strings, so their units
        // and layout come from the string resources.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_t_s), waybillInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), waybillInfo.getGoodsInfo().getLossRate()));
        tvLoadingWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getLoadingInfo().getLoadingWeight()));
        tvDeliveryTime.setText(waybillInfo.getLoadingInfo().getDeliveryTime());
        tvLoadingLinkman.setText(waybillInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtils.formatPhone(waybillInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveLinkman.setText(waybillInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtils.formatPhone(waybillInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getOilMoney()));
        // Dismissed only after every view has been filled.
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String e) {
        Toast.makeText(context, e, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
        // Closes the screen after the error toast rather than leaving an empty detail page.
        finish();

    }

    /**
     * One handler for six ids; it tells them apart by switching on view.getId().
     */
    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_deliveryNotePhoto, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_driverTel:
                // Opens a call dialog for the driver's raw phone number; the three call rows pass
                // 1, 2 and 3 respectively.
                CallDialogs.buildCallDialog(this,
                        1,
                        waybillInfo.getCarrierInfo().getDriverPhone());
                break;
            case R.id.ll_deliveryNotePhoto:
                // A null or empty photo value means no loading note was uploaded, so the handler
                // shows a toast and returns without opening the viewer.
                if (waybillInfo.getLoadingInfo().getDeliveryNotePhoto() == null || (waybillInfo.getLoadingInfo().getDeliveryNotePhoto()).equals("")) {
                    ToastUtils.showShort("无上传过装货单");
                    return;
                }
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // Passes the photo value unchanged under key "01" for PhotoViewActivity to
                // display.
                intent.putExtra("01", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                startActivity(intent);
                break;
            case R.id.ll_loadingTel:
                CallDialogs.buildCallDialog(this,
                        2,
                        waybillInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_receiveTel:
                CallDialogs.buildCallDialog(this,
                        3,
                        waybillInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.btn_commit:
                String waybillNo = waybillInfo.getBaseInfo().getWaybillNo();
                // The submit screen is opened only when the waybill number is non-null; otherwise
                // the tap does nothing.
                if (null != waybillNo) {
                    Intent intent1 = new Intent(context, SubmitReceiveDataActiivty.class);
                    intent1.putExtra("01", waybillNo);
                    startActivity(intent1);
                }
                break;
        }
    }
}
