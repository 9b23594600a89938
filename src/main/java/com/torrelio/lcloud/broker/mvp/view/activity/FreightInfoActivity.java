/*
 * Freight listing detail screen. It reads infoId from the launching intent, asks BidPresenter for
 * the record, and fills the labels when handleResult gets code 1, also starting a route distance
 * lookup between the two places. The delete text in the title asks the presenter to delete the
 * record; code 2 confirms it, returns result code 2 and finishes. Any error shows a toast and also
 * closes the screen. The commit button opens WaybillGenerateActivity with the loaded record, and
 * onDestroy releases the distance helper.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.common.RouteDistanceFinder;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightInfoRes;
import com.torrelio.lcloud.broker.mvp.presenter2.BidPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

public class FreightInfoActivity extends BaseActivity2 implements ListResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_goods_loss)
    TextView tvGoodsLoss;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Set once in initData and reused by the delete request.
     */
    private String infoId;
    private LoadingDialog loadingDialog;
    /**
     * A new helper is created on each successful load, and onDestroy releases whichever one is
     * current.
     */
    private RouteDistanceFinder mapHelper;
    /**
     * Null until handleResult receives code 1, so a commit tap before then passes a null extra.
     */
    private FreightInfoRes freightInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freight_info;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected BidPresenter newPresenter() {
        return (BidPresenter) (presenter = new BidPresenter(this));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitleDelete.setVisibility(View.VISIBLE);
        tvTitle.setText("货源详情");
    }

    @Override
    protected void initData() {
        infoId = getIntent().getStringExtra("infoId");
        ((BidPresenter) presenter).getFreightInfo(SPUtils.getInstance().getString("userId"), infoId);
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.btn_commit)
    public void onBtnCommitClicked() {
        // The record travels under the key "01", so the receiving activity must read that key.
        // putExtra accepts it only because FreightInfoRes is Serializable or Parcelable.
        Intent intent = new Intent(context, WaybillGenerateActivity.class);
        intent.putExtra("01", freightInfo);
        startActivity(intent);
    }

    @OnClick(R.id.tv_title_delete)
    public void onViewClicked() {
        ((BidPresenter) presenter).deleteFreightInfos(SPUtils.getInstance().getString("userId"), infoId);
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer code, Object data) {
        // == unboxes code, so it must be non-null. Code 1 carries a FreightInfoRes in data; code 2
        // marks a finished delete, and data is then not read.
        if (code == 1) {
            freightInfo = (FreightInfoRes) data;
            //fromPlace,toPlace,publishTime,goodsName,weight,cube,price,lossRate,vehicleLength
            //vehicleType_name ,vehicleNeedNum，linkman，linkphone
            tvFrom.setText(freightInfo.getFromPlace());

            tvTo.setText(freightInfo.getToPlace());
            /**-----------------测定距离---------------*/

            mapHelper = new RouteDistanceFinder(this, freightInfo.getFromPlace(), freightInfo.getToPlace(), tvKm);
            // The helper receives both place names and tvKm. measureDistance starts the lookup,
            // and release in onDestroy ends it.
            mapHelper.measureDistance();


            tvTime.setText(freightInfo.getPublishTime());
            tvGoodsType.setText(freightInfo.getGoodsName());
            // Volume takes precedence over weight. With cube "30" and weight "12", only the
            // str_stere format of 30 is shown. With both empty, the label shows "--".
            if (!StringUtils.isEmpty(freightInfo.getCube())) {
                tvGoodsWeight.setText(String.format(getString(R.string.str_stere), freightInfo.getCube()));

            } else {
                if (!StringUtils.isEmpty(freightInfo.getWeight())) {
                    tvGoodsWeight.setText(String.format(getString(R.string.str_weight), freightInfo.getWeight()));
                } else {
                    tvGoodsWeight.setText("--");
                }
            }
            // A missing loss rate is shown as 0.0 through the same format instead of being left
            // blank.
            if (!StringUtils.isNullOrEmpty(freightInfo.getLossRate())) {
                tvGoodsLoss.setText(String.format(getString(R.string.str_loss), freightInfo.getLossRate()));
            } else {
                tvGoodsLoss.setText(String.format(getString(R.string.str_loss), "0.0"));
            }
            // An empty price shows the negotiable text instead of a number.
            if (!StringUtils.isEmpty(freightInfo.getPrice())) {
                tvGoodsPrice.setText(String.format(getString(R.string.str_price), freightInfo.getPrice()));
            } else {
                tvGoodsPrice.setText("面议");

            }


            // The outer test uses the vehicle type, while the inner tests use its display name.
            // Type and length both empty gives the unrestricted text. Name "X" with length "9.6"
            // gives "X / " plus the str_length format of 9.6. A name alone gives the name with
            // unlimited length, and a length alone gives unlimited type with the raw length. A
            // type whose name and length are both empty sets nothing, so the label keeps its
            // layout text.
            if (StringUtils.isNullOrEmpty(freightInfo.getVehicleType())
                    && StringUtils.isNullOrEmpty(freightInfo.getVehicleLength())) {
                tvCarType.setText("车型/车长不限");

            } else {
                if (!StringUtils.isNullOrEmpty(freightInfo.getVehicleTypeName())
                        && !StringUtils.isEmpty(freightInfo.getVehicleLength())) {
                    tvCarType.setText(freightInfo.getVehicleTypeName() + " / "
                            + String.format(getString(R.string.str_length), freightInfo.getVehicleLength()));

                } else {

                    if (!StringUtils.isNullOrEmpty(freightInfo.getVehicleTypeName())) {


                        tvCarType.setText(freightInfo.getVehicleTypeName() + "/车长不限");

                    }
                    if (!StringUtils.isEmpty(freightInfo.getVehicleLength())) {

                        tvCarType.setText("车型不限/" + freightInfo.getVehicleLength());
                    }
                }


            }

            // An empty vehicle count shows the unlimited-vehicles text.
            if (!StringUtils.isEmpty(freightInfo.getVehicleNeedNum())) {
                tvCarNum.setText(String.format(getString(R.string.str_car_num), freightInfo.getVehicleNeedNum()));
            } else {
                tvCarNum.setText("车辆不限");
            }

            tvLinkman.setText(freightInfo.getLinkman());
            tvLinkphone.setText(freightInfo.getLinkphone());
            tvRemarks.setText(freightInfo.getRemark());
            // Closes the dialog from showLoading once all labels are filled.
            this.loadingDialog.dismiss();

        }
        if (code == 2) {

            if (loadingDialog != null) {

                loadingDialog.dismiss();
            }
            ToastUtils.showShort("删除成功");
            // Result code 2 reaches the starting activity's onActivityResult, which lets it react
            // to the deletion.
            setResult(2);
            FreightInfoActivity.this.finish();
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        if (loadingDialog != null) {
            loadingDialog.dismiss();

        }
        // The screen closes on every error, whether it came from loading or from deleting.
        FreightInfoActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        // mapHelper stays null if no record ever loaded. It is released before super.onDestroy.
        if (mapHelper != null) {
            mapHelper.release();
        }

        super.onDestroy();
    }
}
