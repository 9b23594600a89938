/*
 * Shows the details of a waybill fetched by its number and lets the user call any of its three
 * contacts or move on to submitting load data. loadData takes the waybill number from the
 * launching intent and a user id from shared preferences, then asks the WaybillRemarkPresenter to
 * fetch the waybill. The presenter reports back through the ResultView methods. showLoading
 * creates the progress dialog that showResult and showError later dismiss, and showResult stores
 * the response that the click handlers read.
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
 * @ desc : 运单详情/未装货
 */

public class WaybillInfoNonLoadActivity extends BaseActivity2<WaybillRemarkPresenter> implements ResultView {
    /**
     * ButterKnife fills these package-private fields by id when the activity is bound. Every id
     * must be present in the layout, or binding throws.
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

    @BindView(R.id.tv_driverHead)
    ImageView tvDriverHead;
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverPhone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_title_add)
    TextView tvTitleAdd;

    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_lossRate)
    TextView tvLossRate;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.iv_driverTel)
    ImageView ivDriverTel;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.ll_driverTel)
    LinearLayout llDriverTel;
    /**
     * Set only by showResult. The call handlers read their phone numbers from it, and the commit
     * handler reads the waybill number.
     */
    private WaybillQueryInfoRes waybillInfo;
    /**
     * Created in showLoading and dismissed in showResult or showError, so those two rely on
     * showLoading having run first.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info_loading;
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
    }

    @Override
    protected void loadData() {
        // Reads the waybill number under the key "01", the same key the commit handler uses when
        // it passes the number to the next screen.
        String wayBillNo = getIntent().getStringExtra("01");
        // The value stored under "userId" is sent to the presenter as the userId.
        String userId = SPUtils.getInstance().getString("userId");
        // The outcome comes back asynchronously through showResult on success or showError on
        // failure.
        mPresenter.getWaybillInfo(userId, wayBillNo);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected BasePresenter2 createPresenter() {
        // Delegates to createWaybillPresenter, so mPresenter is assigned as a side effect as well
        // as returned.
        return createWaybillPresenter();
    }

    protected WaybillRemarkPresenter createWaybillPresenter() {
        // The assignment and the return give the same instance, so mPresenter is set even if the
        // caller ignores the return value.
        return mPresenter = new WaybillRemarkPresenter(this);
    }


    @Override
    public void showLoading() {
        // Each call builds a new dialog and replaces the previous reference, so only the latest
        // dialog is dismissed later.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void showResult(Object info) {
        // The cast throws ClassCastException for any other type. Every section read below (base,
        // loading, receive, carrier, goods, settle) must be non-null.
        waybillInfo = (WaybillQueryInfoRes) info;
        tvStatusName.setText(waybillInfo.getBaseInfo().getStatusName());
        tvWaybillNo.setText(waybillInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(waybillInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(waybillInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(waybillInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(waybillInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(waybillInfo.getReceiveInfo().getReceiveAddress());

        tvCarNum.setText(waybillInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(waybillInfo.getCarrierInfo().getDriverName());
        // Phone numbers are formatted for display only; the call handlers pass the raw numbers
        // from waybillInfo.
        tvDriverPhone.setText(PhoneUtils.formatPhone(waybillInfo.getCarrierInfo().getDriverPhone()));
        tvGoodsType.setText(waybillInfo.getGoodsInfo().getGoodsName());

        // Price, loss rate and money values go through format strings from resources, so each
        // resource must take one argument matching the value's type.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_t_s), waybillInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), waybillInfo.getGoodsInfo().getLossRate()));
        tvDeliveryTime.setText(waybillInfo.getLoadingInfo().getLoadingTime());
        tvLoadingLinkman.setText(waybillInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtils.formatPhone(waybillInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveLinkman.setText(waybillInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtils.formatPhone(waybillInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPrepaidMoney()));

        tvOilMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getOilMoney()));

        // The dialog is dismissed only after every field is filled; an exception above would leave
        // it showing.
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        // On failure the screen has nothing to show, so it displays the message, closes the dialog
        // and finishes the activity.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
        finish();
    }

    /**
     * Binds all five ids to this one method; the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.ll_driverTel:
                // Each contact passes a different number as the second argument (1 driver, 2
                // loading, 3 receiving) together with the unformatted phone number.
                CallDialogs.buildCallDialog(WaybillInfoNonLoadActivity.this, 1, waybillInfo.getCarrierInfo().getDriverPhone());
                break;

            case R.id.ll_loadingTel:
                CallDialogs.buildCallDialog(WaybillInfoNonLoadActivity.this, 2, waybillInfo.getLoadingInfo().getLoadingLinkphone());

                break;
            case R.id.ll_receiveTel:
                CallDialogs.buildCallDialog(WaybillInfoNonLoadActivity.this, 3, waybillInfo.getReceiveInfo().getReceiveLinkphone());

                break;
            case R.id.btn_commit:
                // Forwards the fetched waybill number under the same "01" key that loadData reads,
                // so SubmitLoadDataActivity gets the number in the form this screen received it.
                String wayBillNo = waybillInfo.getBaseInfo().getWaybillNo();
                Intent intent = new Intent(mContext, SubmitLoadDataActivity.class);
                intent.putExtra("01", wayBillNo);
                startActivity(intent);
                break;
        }
    }
}
