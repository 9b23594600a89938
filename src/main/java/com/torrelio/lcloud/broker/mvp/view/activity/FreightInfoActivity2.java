/*
 * Shows the details of one freight listing. initData reads a listing ID from the launching intent
 * and asks a BidPresenter for that listing, sending the user ID saved in SPUtils under "userId".
 * handleResult then fills each bound TextView, chooses a fallback text for any empty field, and
 * starts a RouteDistanceFinder for the origin and destination. The loaded FreightInfoRes is kept
 * in a field, so the commit button can later open a call dialog for the listing's contact phone.
 * onDestroy releases the distance finder.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.common.RouteDistanceFinder;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightInfoRes;
import com.torrelio.lcloud.broker.mvp.presenter2.BidPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.CallDialogs;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * 货源信息详情
 */
public class FreightInfoActivity2 extends BaseActivity2 implements ListResultView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_goods_loss)
    TextView tvGoodsLoss;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set only when the intent carries the "01" extra. Otherwise it stays null and no request is
     * sent.
     */
    private String infoId;//货源ID
    private LoadingDialog loadingDialog;
    /**
     * Held in a field so onDestroy can release it. It is created anew on every successful result.
     */
    private RouteDistanceFinder distanceHelper;
    /**
     * Null until handleResult runs, which is why the commit click checks it before using the phone
     * number.
     */
    private FreightInfoRes freightInfo;//货源详情

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freight_info2;
    }

    @Override
    protected void initListener() {

    }

    /**
     * The base class gets the presenter from here, and the assignment inside
     * createFreightInfoPresenter also stores it in the inherited presenter field. The cast in
     * initData depends on that field holding a BidPresenter.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return createFreightInfoPresenter();
    }

    protected BidPresenter createFreightInfoPresenter() {
        return (BidPresenter) (presenter = new BidPresenter(this));
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("货源详情");
    }

    @Override
    protected void initData() {
        // Without the "01" extra the screen keeps its layout defaults, and no loading or error
        // callback is triggered from here.
        if (getIntent().hasExtra("01")) {
            infoId = getIntent().getStringExtra("01");

            //用户ID、货源ID
            ((BidPresenter) presenter).getFreightInfo(SPUtils.getInstance().getString("userId"), infoId);
        }
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and overwrites the field, so handleResult and showError can
        // dismiss only the most recently created one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer code, Object response) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        freightInfo = ((FreightInfoRes) response);
        tvFrom.setText(freightInfo.getFromPlace());
        tvTo.setText(freightInfo.getToPlace());
        // The finder receives both place strings and the tvKm view. The helper is created after
        // the place fields are set, and measureDistance is started right away.
        distanceHelper = new RouteDistanceFinder(this, freightInfo.getFromPlace(), freightInfo.getToPlace(), tvKm);
        distanceHelper.measureDistance();
        tvTime.setText(freightInfo.getPublishTime());
        tvGoodsType.setText(freightInfo.getGoodsName());
        // Volume takes priority over weight. A listing with cube "30" and weight "20" shows only
        // the str_stere text for 30. With both empty it shows "--".
        if (!StringUtils.isEmpty(freightInfo.getCube())) {
            tvGoodsWeight.setText(String.format(getString(R.string.str_stere), freightInfo.getCube()));
        } else if (!StringUtils.isEmpty(freightInfo.getWeight())) {
            tvGoodsWeight.setText(String.format(getString(R.string.str_weight), freightInfo.getWeight()));
        } else {
            tvGoodsWeight.setText("--");
        }
        // A blank loss rate still goes through str_loss, with "0.0", so the label format stays the
        // same.
        if (!StringUtils.isBlank(freightInfo.getLossRate())) {
            tvGoodsLoss.setText(String.format(getString(R.string.str_loss), freightInfo.getLossRate()));
        } else {
            tvGoodsLoss.setText(String.format(getString(R.string.str_loss), "0.0"));
        }
        // With no price, the negotiable text 面议 is shown instead of the str_price format.
        if (!StringUtils.isEmpty(freightInfo.getPrice())) {
            tvGoodsPrice.setText(String.format(getString(R.string.str_price), freightInfo.getPrice()));
        } else {
            tvGoodsPrice.setText("面议");
        }
        // This outer test uses getVehicleType, while the inner branches test getVehicleTypeName.
        if (StringUtils.isBlank(freightInfo.getVehicleType()) && StringUtils.isBlank(freightInfo.getVehicleLength())) {
            //车型/车长都不限
            tvCarType.setText("车型/车长不限");
        } else {
            //车型/车长都限制 显示，车型 / 车长
            if (StringUtils.isBlank(freightInfo.getVehicleTypeName()) || StringUtils.isEmpty(freightInfo.getVehicleLength())) {
                //车型限制,车长不限
                if (!StringUtils.isBlank(freightInfo.getVehicleTypeName())) {
                    tvCarType.setText(freightInfo.getVehicleTypeName() + "/" + "车长不限");
                }
                if (!StringUtils.isEmpty(freightInfo.getVehicleLength())) {
                    tvCarType.setText("车型不限/" + freightInfo.getVehicleLength());
                }
            } else {
                // When both are present, the length goes through str_length and is joined to the
                // type name with " / ".
                tvCarType.setText(freightInfo.getVehicleTypeName() + " / " + String.format(getString(R.string.str_length), freightInfo.getVehicleLength()));
            }
        }
        //需要车辆数

        if (!StringUtils.isEmpty(freightInfo.getVehicleNeedNum())) {
            // Any non-empty count is formatted through str_car_num. An empty one shows 车辆不限.
            tvCarNum.setText(String.format(getString(R.string.str_car_num), freightInfo.getVehicleNeedNum()));
        } else {
            tvCarNum.setText("车辆不限");
        }
        tvLinkman.setText(freightInfo.getLinkman());
        tvLinkphone.setText(freightInfo.getLinkphone());
        tvRemarks.setText(freightInfo.getRemark());
    }

    @Override
    public void showError(String error) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        ToastUtils.showShort(error);
    }

    @OnClick({R.id.ib_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does nothing until handleResult has stored freightInfo, so a tap before the data
            // arrives, or after a failed load, is ignored.
            case R.id.btn_commit:
                //联系人电话
                if (freightInfo != null) {
                    CallDialogs.buildCallDialog(context, CallDialogs.TYPE_CONSIGNOR, freightInfo.getLinkphone());
                }
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no result ever arrived. The finder is released before super.onDestroy runs.
        if (distanceHelper != null) {
            distanceHelper.release();
        }
        super.onDestroy();
    }
}
