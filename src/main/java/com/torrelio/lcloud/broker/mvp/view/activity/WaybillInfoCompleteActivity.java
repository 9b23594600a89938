/*
 * Shows one waybill's details read-only and lets the user phone its contacts or open its note
 * photos. loadData reads the waybill id from the launching intent's "01" extra and asks a
 * WaybillRemarkPresenter, which was handed this activity as its ResultView, for that waybill's
 * info along with the stored userId. showLoading opens a dialog. showResult fills the text views
 * from the response and keeps the response in queryInfo. showError shows the message in a toast
 * and closes the screen. The click handler reads queryInfo for phone numbers and photos, so it
 * depends on showResult having run.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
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
 * 运单信息展示界面
 */
public class WaybillInfoCompleteActivity extends BaseActivity2 implements ResultView {
    /**
     * Fields are filled by ButterKnife from the layout named in getLayoutId. Each id must exist in
     * that layout for the required binding to succeed.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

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
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverPhone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_lossRate)
    TextView tvLossRate;
    @BindView(R.id.tv_loadingWeight)
    TextView tvLoadingWeight;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.tv_deliveryNotePhoto)
    TextView tvDeliveryNotePhoto;
    @BindView(R.id.tv_receiveWeight)
    TextView tvReceiveWeight;
    @BindView(R.id.tv_realLossRate)
    TextView tvRealLossRate;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.tv_receiveNotePhoto)
    TextView tvReceiveNotePhoto;
    @BindView(R.id.tv_payableMoney)
    TextView tvPayableMoney;
    @BindView(R.id.tv_lossDeductMoney)
    TextView tvLossDeductMoney;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.tv_actualPayMoney)
    TextView tvActualPayMoney;
    /**
     * Although the id starts with tv_, it is bound as an ImageView, so the layout element at
     * tv_driverHead must be an ImageView.
     */
    @BindView(R.id.tv_driverHead)
    ImageView ivDriverHead;
    @BindView(R.id.iv_driverTel)
    ImageView ivDriverTel;
    @BindView(R.id.ll_driverTel)
    LinearLayout llDriverTel;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;
    @BindView(R.id.ll_deliveryNotePhoto)
    LinearLayout llDeliveryNotePhoto;
    @BindView(R.id.ll_receiveNotePhoto)
    LinearLayout llReceiveNotePhoto;
    /**
     * A new dialog is created in each showLoading call. showResult and showError dismiss whichever
     * dialog was created last, so each of them needs an earlier showLoading call, or loadingDialog
     * is null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Response kept by showResult. It is null until then, and the call and photo clicks read from
     * it.
     */
    private WaybillQueryInfoRes queryInfo;

    /**
     * Returns the presenter built by newPresenter, which also assigns it to the inherited
     * presenter field that loadData casts and uses.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * The presenter is stored in the base class field as a BasePresenter2, so other methods here
     * cast it back to WaybillRemarkPresenter to reach getWaybillInfo.
     */
    protected WaybillRemarkPresenter newPresenter() {
        presenter = new WaybillRemarkPresenter(this);
        return (WaybillRemarkPresenter) presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info_complete;
    }

    @Override
    protected void initView() {
        // Makes the title and the back button visible and sets the title text. Clicks on ib_back
        // are handled in onViewClicked.
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void loadData() {
        // The waybill id comes in under the extra key "01". If the launching intent lacks that
        // key, waybillId is null and is passed on unchanged. The user id is read from the default
        // SPUtils store under "userId".
        String waybillId = getIntent().getStringExtra("01");
        ((WaybillRemarkPresenter) presenter).getWaybillInfo(SPUtils.getInstance().getString("userId"), waybillId);
    }

    @Override
    public void showLoading() {
        // context comes from the base class. A fresh dialog is made for each load, so the field
        // refers to the dialog now showing.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    public void showResult(Object t) {
        // The result is cast to WaybillQueryInfoRes, so the presenter must deliver that type. The
        // values come from six sections of the response: base, loading, receive, carrier, goods
        // and settle info.
        queryInfo = (WaybillQueryInfoRes) t;
        tvStatusName.setText(queryInfo.getBaseInfo().getStatusName());
        tvWaybillNo.setText(queryInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(queryInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(queryInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(queryInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(queryInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(queryInfo.getReceiveInfo().getReceiveAddress());
        tvCarNum.setText(queryInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(queryInfo.getCarrierInfo().getDriverName());
        // Phone numbers are shown through PhoneUtils.formatPhone, but the call dialogs in
        // onViewClicked receive the raw numbers from queryInfo.
        tvDriverPhone.setText(PhoneUtils.formatPhone(queryInfo.getCarrierInfo().getDriverPhone()));
        tvGoodsType.setText(queryInfo.getGoodsInfo().getGoodsName());
        // Each value is placed into a string resource used as a String.format pattern. The
        // resource must have a placeholder that fits the getter's type, or format throws or leaves
        // the value out.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_t_s), queryInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), queryInfo.getGoodsInfo().getLossRate()));
        tvLoadingWeight.setText(String.format(getString(R.string.str_t_s), queryInfo.getLoadingInfo().getLoadingWeight()));
        tvDeliveryTime.setText(queryInfo.getLoadingInfo().getDeliveryTime());
        tvLoadingLinkman.setText(queryInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtils.formatPhone(queryInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveWeight.setText(String.format(getString(R.string.str_t_s), queryInfo.getReceiveInfo().getReceiveWeight()));
        // The real loss rate is shown as returned, without the str_loss pattern used for the
        // planned loss rate.
        tvRealLossRate.setText(queryInfo.getReceiveInfo().getRealLossRate());
        tvReceiveLinkman.setText(queryInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtils.formatPhone(queryInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPayableMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getPayMoney()));
        tvLossDeductMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getLossDeductMoney()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getOilMoney()));
        tvActualPayMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getActualPayMoney()));
        // The dialog is dismissed only after every field has been set.
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        // On error the message is shown in a toast and the screen finishes, so no partial details
        // are left showing. To retry, the user must open the screen again.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
        finish();
    }

    /**
     * Only the six ids listed here are bound to this handler, and each has a case in the switch.
     */
    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.ll_deliveryNotePhoto, R.id.ll_receiveNotePhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.ll_driverTel:
                // The three call cases differ only in the CallDialogs type constant and in which
                // section's phone number they pass.
                CallDialogs.buildCallDialog(this, CallDialogs.TYPE_DRIVER, queryInfo.getCarrierInfo().getDriverPhone());
                break;
            case R.id.ll_loadingTel:
                CallDialogs.buildCallDialog(this, CallDialogs.TYPE_LOADER, queryInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_receiveTel:
                CallDialogs.buildCallDialog(this, CallDialogs.TYPE_RECEIVER, queryInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.ll_deliveryNotePhoto:
                // Both photo cases open PhotoViewActivity with the photo value under the extra key
                // "01", the same key loadData reads the waybill id from. PhotoViewActivity must
                // read the photo from that key.
                Intent intent = new Intent(context, PhotoViewActivity.class);
                intent.putExtra("01", queryInfo.getLoadingInfo().getDeliveryNotePhoto());
                startActivity(intent);
                break;
            case R.id.ll_receiveNotePhoto:
                Intent intent3 = new Intent(context, PhotoViewActivity.class);
                intent3.putExtra("01", queryInfo.getReceiveInfo().getReceiveNotePhoto());
                startActivity(intent3);
                break;
        }
    }
}
