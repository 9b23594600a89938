/*
 * Shows a single waybill's details and its settlement state, and lets the user call contacts, view
 * delivery and receipt photos, or open a settlement application. loadData reads the waybill number
 * from the intent and the user id from SharedPreferences, then asks the WaybillRemarkPresenter to
 * fetch the waybill. The ResultView callbacks drive the screen: showLoading opens a dialog,
 * showResult fills every field and sets the commit button, and showError closes the activity.
 * Click handlers read from the waybill stored by showResult, and a settlement application that
 * returns result code 1 triggers the same fetch again.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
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

public class WaybillInfoNonPayActivity extends BaseActivity2 implements ResultView {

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
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingWeight)
    TextView tvLoadingWeight;
    @BindView(R.id.tv_deliveryNotePhoto)
    TextView tvDeliveryNotePhoto;
    @BindView(R.id.ll_deliveryNotePhoto)
    LinearLayout llDeliveryNotePhoto;

    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;

    @BindView(R.id.tv_receiveWeight)
    TextView tvReceiveWeight;
    @BindView(R.id.tv_realLossRate)
    TextView tvRealLossRate;
    @BindView(R.id.tv_receiveNotePhoto)
    TextView tvReceiveNotePhoto;
    @BindView(R.id.ll_receiveNotePhoto)
    LinearLayout llReceiveNotePhoto;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;

    @BindView(R.id.tv_payableMoney)
    TextView tvPayableMoney;
    @BindView(R.id.tv_lossDeductMoney)
    TextView tvLossDeductMoney;
    @BindView(R.id.tv_actualPayMoney)
    TextView tvActualPayMoney;


    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set by showResult; the click handlers read phone numbers, photo references and the waybill
     * number from it.
     */
    private WaybillQueryInfoRes waybillInfo;

    /**
     * Created lazily by showLoading and dismissed by showResult or showError.
     */
    private LoadingDialog loadingDialog;

    /**
     * Saved from the intent extra so onActivityResult can fetch the same waybill again.
     */
    private String waybillNo;


    /**
     * Delegates to createWaybillInfoPresenter, which also stores the presenter in the inherited
     * field.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return createWaybillInfoPresenter();
    }

    protected WaybillRemarkPresenter createWaybillInfoPresenter() {
        // The assignment expression stores the new presenter in the inherited presenter field and
        // returns it; loadData and onActivityResult cast that field back to
        // WaybillRemarkPresenter.
        return (WaybillRemarkPresenter) (presenter = new WaybillRemarkPresenter(this));
    }



    @Override
    protected int getLayoutId() {
        // Layout that declares every id bound above; a missing id would fail at binding time.
        return R.layout.activity_waybill_info_nonpay;
    }

    @Override
    protected void initTitle() {
        // Turns on the title and the back button and sets the screen title text.
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");

    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void loadData() {
        // The waybill number arrives under extra key "01", the same key this class uses for the
        // extras it sends to other screens.
        waybillNo = getIntent().getStringExtra("01");
        ((WaybillRemarkPresenter) presenter).getWaybillInfo(SPUtils.getInstance().getString("userId"), waybillNo);
    }



    @Override
    public void showLoading() {
        // The dialog is created once and reused; the isShowing check keeps repeated showLoading
        // calls from showing it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object o) {
        // The argument is cast without a check, so showResult must receive a WaybillQueryInfoRes
        // or a ClassCastException follows.
        waybillInfo = (WaybillQueryInfoRes) o;
        // The status line joins the waybill status name and the settlement status name with one
        // space.
        tvStatusName.setText(waybillInfo.getBaseInfo().getStatusName() + " " + waybillInfo.getSettleInfo().getSettleStatusName());
        tvWaybillNo.setText(waybillInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(waybillInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(waybillInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(waybillInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(waybillInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(waybillInfo.getReceiveInfo().getReceiveAddress());

        tvCarNum.setText(waybillInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(waybillInfo.getCarrierInfo().getDriverName());
        // Only the display text is formatted; the call handlers pass the raw number from
        // waybillInfo.
        tvDriverPhone.setText(PhoneUtils.formatPhone(waybillInfo.getCarrierInfo().getDriverPhone()));
        tvGoodsType.setText(waybillInfo.getGoodsInfo().getGoodsName());
        // Each amount is passed through String.format with a pattern taken from string resources.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_t_s), waybillInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), waybillInfo.getGoodsInfo().getLossRate()));
        tvLoadingWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getLoadingInfo().getLoadingWeight()));
        tvDeliveryTime.setText(waybillInfo.getLoadingInfo().getDeliveryTime());

        tvLoadingLinkman.setText(waybillInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtils.formatPhone(waybillInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getReceiveInfo().getReceiveWeight()));
        // The real loss rate is shown as returned, with no format pattern, unlike the planned loss
        // rate above it.
        tvRealLossRate.setText(waybillInfo.getReceiveInfo().getRealLossRate());

        tvReceiveLinkman.setText(waybillInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtils.formatPhone(waybillInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPayableMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPayMoney()));
        tvLossDeductMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getLossDeductMoney()));
        // The actual-pay line shows the value of getUnActualPayMoney.
        tvActualPayMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getUnActualPayMoney()));

        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getOilMoney()));

        // Settlement status "0" shows the apply text with the button enabled; "1" shows the
        // submitted text with the button disabled; any other value leaves the button as the layout
        // defines it.
        if (waybillInfo.getSettleInfo().getSettleStatus().equals("0")) {
            btnCommit.setText("申请结算");
            btnCommit.setEnabled(true);
        } else if (waybillInfo.getSettleInfo().getSettleStatus().equals("1")) {
            btnCommit.setText("已提交结算申请");
            btnCommit.setEnabled(false);
        }


        // The dialog is dismissed only after all fields are filled.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Any error dismisses the dialog, shows the message in a toast and closes the screen, so the
     * user never sees a half-filled page.
     */
    @Override
    public void showError(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        finish();
    }




    /**
     * Handles the back button, the three contact rows, the two photo rows and the commit button,
     * telling them apart by view id.
     */
    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.ll_deliveryNotePhoto, R.id.ll_receiveNotePhoto, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_driverTel:
                // The three contact rows pass 1, 2 or 3 to CallDialogs together with the matching
                // raw phone number.
                CallDialogs.buildCallDialog(this, 1, waybillInfo.getCarrierInfo().getDriverPhone());
                break;
            case R.id.ll_loadingTel:
                CallDialogs.buildCallDialog(this, 2, waybillInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_receiveTel:
                CallDialogs.buildCallDialog(this, 3, waybillInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.ll_deliveryNotePhoto:
                // A photo is opened only when its reference is non-null and non-empty; otherwise a
                // toast says no delivery note was uploaded, and no activity starts.
                if (waybillInfo.getLoadingInfo().getDeliveryNotePhoto() != null && !waybillInfo.getLoadingInfo().getDeliveryNotePhoto().equals("")) {
                    // PhotoViewActivity receives the photo reference under key "01".
                    Intent photoIntent = new Intent(context, PhotoViewActivity.class);
                    photoIntent.putExtra("01", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                    startActivity(photoIntent);
                } else {
                    ToastUtils.showShort("无上传过装货单");
                }
                break;
            case R.id.ll_receiveNotePhoto:
                // Same check as the delivery photo, applied to the receipt photo, with its own
                // toast.
                if (waybillInfo.getReceiveInfo().getReceiveNotePhoto() != null && !waybillInfo.getReceiveInfo().getReceiveNotePhoto().equals("")) {
                    Intent photoIntent = new Intent(context, PhotoViewActivity.class);
                    photoIntent.putExtra("01", waybillInfo.getReceiveInfo().getReceiveNotePhoto());
                    startActivity(photoIntent);
                } else {
                    ToastUtils.showShort("无上传过卸货单");
                }
                break;
            case R.id.btn_commit:
                // The settlement screen gets the waybill number under "01"; the delivery photo
                // goes under "02" and the receipt photo under "03", each only if present, so the
                // receiver must allow either extra to be absent.
                Intent intent = new Intent(context, SubmitSettlementApplyActivity.class);
                intent.putExtra("01", waybillInfo.getBaseInfo().getWaybillNo());
                if (waybillInfo.getLoadingInfo().getDeliveryNotePhoto() != null && !waybillInfo.getLoadingInfo().getDeliveryNotePhoto().equals("")) {
                    intent.putExtra("02", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                }
                if (waybillInfo.getReceiveInfo().getReceiveNotePhoto() != null && !waybillInfo.getReceiveInfo().getReceiveNotePhoto().equals("")) {
                    intent.putExtra("03", waybillInfo.getReceiveInfo().getReceiveNotePhoto());
                }
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 triggers another fetch, using the saved waybill
        // number and the current user id; any other result leaves the screen as it is.
        if (requestCode == 1 && resultCode == 1) {
            ((WaybillRemarkPresenter) presenter).getWaybillInfo(SPUtils.getInstance().getString("userId"), waybillNo);
        }
    }
}
