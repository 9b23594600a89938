/*
 * Collects a freight listing from a form, submits it through the presenter, and can turn it into a
 * waybill assigned to a chosen vehicle. Picker screens are started for result, and
 * onActivityResult folds their replies into the shared publishSources entity and the form labels;
 * free-text fields are read only when publish is pressed. The publish click validates the form and
 * asks for confirmation. It then either publishes directly or first asks whether the selected
 * driver has signed the freight agreement. Presenter replies return through onRequestResult keyed
 * by request type (2 template, 1 publish, 5 agreement, 3 waybill), and a non-empty driverId is
 * what switches between plain publishing and the assignment path, with resetForm restoring the
 * blank state afterwards.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.sendgood;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.broker.entity.FreightInfoIdPlus;
import com.torrelio.lcloud.broker.entity.FreightTemplateInfoRes;
import com.torrelio.lcloud.broker.entity.PublishSourcesEntity;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.entity.WaybillGenerateReq;
import com.torrelio.lcloud.broker.mvp.view.activity.CarSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightTemplateQueryActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCarTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectGoodsTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.TlectronContractTransportActivity;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.mvp.presenter2.SendGoodPublishSourcesPresenter;
import com.torrelio.lcloud.broker.common.StringUtils;

import java.util.ArrayList;

/**
 * Acts as the HomeFindCarView for its presenter, so presenter progress, errors and results arrive
 * through showLoading, showError and onRequestResult.
 */
public class SendGoodPublishSourcesFragment extends BaseMvpFragment<HomeFindCarView, SendGoodPublishSourcesPresenter>
        implements HomeFindCarView {

    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.et_loss)
    EditText etLoss;
    @BindView(R.id.id_same_city_cb)
    CheckBox mid_same_city_cb;
    @BindView(R.id.et_weight_t)
    EditText etWeightT;
    @BindView(R.id.et_weight_s)
    EditText etWeightS;
    @BindView(R.id.rl_freightTemplate)
    RelativeLayout rlFreightTemplate;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_linkphone)
    EditText etLinkphone;
    @BindView(R.id.cb_isTemplate)
    CheckBox cbIsTemplate;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_from_ad)
    TextView tvFromAd;
    @BindView(R.id.tv_to_ad)
    TextView tvToAd;
    @BindView(R.id.tv_car_type_length)
    TextView tvCarTypeLength;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_car_drivername)
    TextView mtv_car_drivername;

    /**
     * Set only by a template query result (request type 2); it is cleared when publish is pressed,
     * because the entity then holds the form's current values for the waybill request.
     */
    private FreightTemplateInfoRes freightTemplate;
    /**
     * Gathers picker selections as they arrive and the typed fields at publish time, and is what
     * presenter.publish sends. initData and resetForm replace it, and the checkbox listeners read
     * the field on each change, so they write into whichever instance is current.
     */
    private PublishSourcesEntity publishSources;
    /**
     * Car source returned by the vehicle picker (request 5); its linkman, phone and publish time
     * fill the driver and loading contact fields of the waybill.
     */
    private QueryCarSourcesRes.ListBean selectedCarSource;
    /**
     * Plate number from the vehicle picker, shown on the driver label and copied into both the
     * listing and the waybill.
     */
    private String vehicleNumber;
    /**
     * Empty means a plain listing; a non-empty value, set by the vehicle picker, routes publishing
     * through the agreement check and waybill generation.
     */
    private String driverId = "";
    private String pendingText;
    /**
     * Created anew by each showLoading call and dismissed when a result or an error arrives.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the listing id returned by a publish, which the waybill request needs; cleared by
     * resetForm and after the waybill succeeds.
     */
    private FreightInfoIdPlus freightInfo;

    /**
     * Returns the form to its blank state after a publish: a fresh entity, placeholder labels in
     * grey, no vehicle, empty number fields, and the stored nickname and mobile as contact.
     */
    private void resetForm() {

        // The new entity is created before the checkboxes are unchecked so any listener fired by
        // setChecked writes into it rather than into the old one.
        publishSources = new PublishSourcesEntity();

        cbIsTemplate.setChecked(false);
        mid_same_city_cb.setChecked(false);
        // Set explicitly because setChecked(false) fires the listeners only when a box was
        // checked; an already unchecked box would otherwise leave these values unset.
        publishSources.setIsSameCity(0);
        publishSources.setIsTemplate("0");

        tvFromAd.setText("始发地");
        tvToAd.setText("目的地");
        tvGoodsType.setText("请选择");
        tvCarTypeLength.setText("请选择");

        // Grey marks a label as unselected; picker results and template fills switch it to the
        // dark colour.
        tvFromAd.setTextColor(getResources().getColor(R.color.color_cbcccb));
        tvToAd.setTextColor(getResources().getColor(R.color.color_cbcccb));
        tvGoodsType.setTextColor(getResources().getColor(R.color.color_cbcccb));
        tvCarTypeLength.setTextColor(getResources().getColor(R.color.color_cbcccb));

        // Clearing driverId sends the next publish down the plain path.
        driverId = "";
        vehicleNumber = "";
        selectedCarSource = null;

        mtv_car_drivername.setText("请选择");
        mtv_car_drivername.setTextColor(getResources().getColor(R.color.color_cbcccb));

        etWeightT.setText("");
        etWeightS.setText("");
        etCarNum.setText("");
        etPrice.setText("");
        etRemarks.setText("");

        etLinkman.setText(SPUtils.getInstance().getString("nickName"));
        etLinkphone.setText(SPUtils.getInstance().getString("mobile"));
        freightInfo = null;
        freightTemplate = null;
    }

    @Override
    public void showLoading() {
        // A new dialog is built on every call, so the isShowing check only concerns this fresh
        // instance.
        loadingDialog = new LoadingDialog(this.getActivity());
        if (null != loadingDialog) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request and result codes pair up: 1/1 template pick, 2/2 origin city, 3/2 destination
        // city, 3/1 goods type, 4/4 vehicle type and length, 5/5 vehicle. Destination and goods
        // type share request code 3 and are told apart only by the result code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // The template picker returns its key under "01"; the template is fetched for the
            // stored user id and arrives later as request type 2 in onRequestResult.
            String needNum = data.getStringExtra("01");
            presenter.queryFreightTemplate(SPUtils.getInstance().getString("userId"), needNum);
        }
        if (requestCode == 2 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            // Each name level is followed by a space, so ["A","B"] shows as "A B "; only the last
            // code is stored, e.g. codes ["11","1101"] give a from code of "1101".
            StringBuilder nameSb = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                String str = name.get(i);
                nameSb.append(str + " ");
            }
            tvFromAd.setText(nameSb);
            tvFromAd.setTextColor(getResources().getColor(R.color.color_2c2d2c));
            publishSources.setmFromCode(code.get(code.size() - 1));
        }

        if (requestCode == 3 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder nameSb = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                String str = name.get(i);
                nameSb.append(str + " ");
            }
            tvToAd.setText(nameSb);
            tvToAd.setTextColor(getResources().getColor(R.color.color_2c2d2c));
            publishSources.setmToCode(code.get(code.size() - 1));
        }

        // Goods type reply: the label joins all names, but only the first name and the first code
        // go into the entity.
        if (requestCode == 3 && resultCode == 1) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            StringBuilder nameSb = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                String str = name.get(i);
                nameSb.append(str + " ");
            }
            tvGoodsType.setText(nameSb);
            tvGoodsType.setTextColor(getResources().getColor(R.color.color_2c2d2c));
            publishSources.setmGoodsName(name.get(0));
            publishSources.setmGoodsTypeCode(code.get(0));
        }

        // Type names and codes are each joined with commas and the trailing comma removed: names
        // ["X","Y"] with codes ["c1","c2"] give label text "X,Y" and vehicle type "c1,c2".
        if (requestCode == 4 && resultCode == 4) {
            ArrayList<String> name1 = data.getStringArrayListExtra("name1");
            ArrayList<String> code1 = data.getStringArrayListExtra("code1");
            StringBuilder nameSb = new StringBuilder();
            for (int i = 0; i < name1.size(); i++) {
                String str = name1.get(i);
                nameSb.append(str + ",");
            }
            nameSb.deleteCharAt(nameSb.length() - 1);

            StringBuffer code1Sb = new StringBuffer();

            for (int i = 0; i < code1.size(); i++) {
                code1Sb.append(code1.get(i) + ",");
            }
            code1Sb.deleteCharAt(code1Sb.length() - 1);
            publishSources.setmVehicleType(code1Sb.toString());

            // Lengths are optional. When both lists are present, the length names become
            // vehicleLength and the codes become vehicleLengthCode; otherwise both are emptied so
            // an earlier choice is not kept.
            ArrayList<String> name2 = data.getStringArrayListExtra("name2");
            ArrayList<String> code2 = data.getStringArrayListExtra("code2");
            StringBuilder nameSb2 = new StringBuilder();
            if (code2 != null && code2.size() > 0 && name2 != null && name2.size() > 0) {
                for (int i = 0; i < name2.size(); i++) {
                    String str = name2.get(i);
                    nameSb2.append(str + ",");
                }
                nameSb2.deleteCharAt(nameSb2.length() - 1);
                publishSources.setVehicleLength(nameSb2.toString());

                StringBuffer code2Sb = new StringBuffer();

                for (int i = 0; i < code2.size(); i++) {
                    code2Sb.append(code2.get(i) + ",");
                }
                code2Sb.deleteCharAt(code2Sb.length() - 1);
                publishSources.setVehicleLengthCode(code2Sb.toString());
            } else {
                publishSources.setVehicleLength("");
                publishSources.setVehicleLengthCode("");
            }
            // The label reads "types/lengths", e.g. "X,Y/L1"; with no lengths it ends in a bare
            // slash, "X,Y/".
            tvCarTypeLength.setText(nameSb.append("/").append(nameSb2));
            tvCarTypeLength.setTextColor(getResources().getColor(R.color.color_2c2d2c));

        }

        if (requestCode == 5 && resultCode == 5) {
            // Missing extras read as empty strings here, so an absent driverId leaves the form on
            // the plain publishing path.
            driverId = data.getExtras().getString("driverId", "");
            vehicleNumber = data.getExtras().getString("vehiclenumber", "");

            // Kept for the waybill request, which reads the driver's contact and the loading time
            // from it.
            selectedCarSource = (QueryCarSourcesRes.ListBean) data.getSerializableExtra("data");

            mtv_car_drivername.setText(vehicleNumber);
            mtv_car_drivername.setTextColor(getResources().getColor(R.color.color_2c2d2c));

        }


    }


    @OnClick({R.id.cb_dianhetong_cb, R.id.rl_freightTemplate, R.id.tv_car_drivername, R.id.tv_goods_type_rl, R.id.tv_car_type_length_rl, R.id.tv_from_ad_rl, R.id.tv_to_ad_rl})
    public void onViewClicked(View view) {
        Intent contractintent = null;
        switch (view.getId()) {
            case R.id.cb_dianhetong_cb:
                // Opens the electronic contract screen without expecting a result.
                contractintent = new Intent(getActivity(), TlectronContractTransportActivity.class);

                startActivity(contractintent);
                break;
            case R.id.rl_freightTemplate:
                //快捷填充
                Intent intent = new Intent(context, FreightTemplateQueryActivity.class);
                // Request code 1 sends the reply to the template branch of onActivityResult, which
                // calls queryFreightTemplate.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_car_drivername:
                //选择车辆
                Intent toCarSourcesActivity = new Intent(getActivity(), CarSourcesActivity.class);
                toCarSourcesActivity.putExtra("from", "driverCheck");
                // Request code 5 routes the reply to the vehicle branch, which sets driverId and
                // so switches publishing to the assignment path.
                startActivityForResult(toCarSourcesActivity, 5);
                break;
            case R.id.tv_goods_type_rl:
                //选择货物类型
                Intent it = new Intent(context, SelectGoodsTypeActivity.class);
                // When the label shows a selection (neither the placeholder nor empty), the
                // current code and name are passed as "01" and "02"; otherwise the picker opens
                // with no extras. Every path uses request code 3.
                if (!tvGoodsType.getText().toString().equals("请选择")) {
                    if (tvGoodsType.getText().toString().equals("")){
                        startActivityForResult(it, 3);
                    }else {
                        it.putExtra("01", publishSources.getmGoodsTypeCode());
                        it.putExtra("02", publishSources.getmGoodsName());
                        startActivityForResult(it, 3);
                    }
                } else {
                    startActivityForResult(it, 3);
                }
                break;
            case R.id.tv_car_type_length_rl:
                //选择车型/车长
                Intent intent3 = new Intent(context, SelectCarTypeActivity.class);
                // Same pattern for vehicles: once a choice is shown, the stored type codes and
                // length names are passed back to the picker.
                if (tvCarTypeLength.getText().toString().equals("请选择")) {
                    startActivityForResult(intent3, 4);
                } else {
                    intent3.putExtra("01", publishSources.getmVehicleType());
                    intent3.putExtra("02", publishSources.getVehicleLength());
                    startActivityForResult(intent3, 4);
                }
                break;
            case R.id.tv_from_ad_rl:
                //选择装货地
                startActivityForResult(new Intent(context, SelectCityActivity.class), 2);
                break;
            case R.id.tv_to_ad_rl:
                //选择卸货地
                startActivityForResult(new Intent(context, SelectCityActivity.class), 3);
                break;
        }
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        /*默认显示自己的姓名电话号码*/
        etLinkman.setText(SPUtils.getInstance().getString("nickName"));
        etLinkphone.setText(SPUtils.getInstance().getString("mobile"));
    }

    @Override
    public void showError(String msg) {
        // Any error ends the loading dialog first.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        // The message is shown only when a user id is stored; with no logged-in user the error
        // stays silent.
        if (!SPUtils.getInstance().getString("userId").equals("")) {
            ToastUtils.showLong(msg);
        }
    }

    @Override
    protected SendGoodPublishSourcesPresenter createPresenter() {
        // The presenter is assigned to the field as well as returned, so the click and result
        // handlers can call it.
        presenter = new SendGoodPublishSourcesPresenter(this);
        return presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starting with isTemplate "0" and empty vehicle length fields means a listing that never
        // passes through those pickers still sends defined values for them.
        publishSources = new PublishSourcesEntity();
        publishSources.setIsTemplate("0");
        // The template box maps to the string "1" or "0", while the same-city box below maps to
        // the integer 1 or 0, matching the entity's setter types.
        cbIsTemplate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    publishSources.setIsTemplate("1");
                } else {
                    publishSources.setIsTemplate("0");
                }
            }
        });

        mid_same_city_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    publishSources.setIsSameCity(1);
                } else {
                    publishSources.setIsSameCity(0);
                }
            }
        });

        // Any focus change on the volume field, gained or lost, empties the weight field, and the
        // listener below does the reverse, so only the field currently in use keeps a value.
        etWeightS.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etWeightT.setText("");
            }
        });

        etWeightT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etWeightS.setText("");
            }
        });


        publishSources.setVehicleLength("");
        publishSources.setVehicleLengthCode("");
    }

    @Override
    public void onRequestResult(Integer requestType, Object result) {
        // Every presenter reply first dismisses the loading dialog.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        switch (requestType) {
            // Template fill: labels turn dark, number fields are overwritten only when the
            // template has a value, and the contact fields always take the template's linkman and
            // phone.
            case 2:
                freightTemplate = (FreightTemplateInfoRes) result;
                tvFromAd.setText(freightTemplate.getFromPlace());
                tvToAd.setText(freightTemplate.getToPlace());
                tvFromAd.setTextColor(getResources().getColor(R.color.color_2c2d2c));
                tvToAd.setTextColor(getResources().getColor(R.color.color_2c2d2c));
                tvGoodsType.setText(freightTemplate.getGoodsName());
                tvGoodsType.setTextColor(getResources().getColor(R.color.color_2c2d2c));
                if (!StringUtils.isEmpty(freightTemplate.getLossRate())) {
                    etLoss.setText(freightTemplate.getLossRate());
                }

                if (!StringUtils.isEmpty(freightTemplate.getWeight())) {
                    etWeightT.setText(freightTemplate.getWeight());
                }
                if (!StringUtils.isEmpty(freightTemplate.getCube())) {
                    etWeightS.setText(freightTemplate.getCube());
                }

                if (!StringUtils.isEmpty(freightTemplate.getVehicleLength())) {
                    // The label reads "type/length", e.g. "X/L1", or just the type name when the
                    // template has no length.
                    tvCarTypeLength.setText(freightTemplate.getVehicleTypeName() + "/" + freightTemplate.getVehicleLength());
                } else {
                    tvCarTypeLength.setText(freightTemplate.getVehicleTypeName());
                }
                tvCarTypeLength.setTextColor(getResources().getColor(R.color.color_2c2d2c));
                if (!StringUtils.isEmpty(freightTemplate.getVehicleNeedNum())) {
                    etCarNum.setText(freightTemplate.getVehicleNeedNum());
                }

                if (!StringUtils.isEmpty(freightTemplate.getPrice())) {
                    etPrice.setText(freightTemplate.getPrice());
                }

                etLinkman.setText(freightTemplate.getLinkman());
                etLinkphone.setText(freightTemplate.getLinkphone());

                if (!StringUtils.isEmpty(freightTemplate.getVehicleLength())) {
                    publishSources.setVehicleLength(String.valueOf(freightTemplate.getVehicleLength()));
                } else {
                    publishSources.setVehicleLength("");
                }

                // The entity gets the template's codes because the publish validation checks codes
                // rather than labels, so template-filled choices pass it.
                if (!freightTemplate.getToCode().equals("")) {
                    publishSources.setmToCode(freightTemplate.getToCode());
                }
                if (!freightTemplate.getFromCode().equals("")) {
                    publishSources.setmFromCode(freightTemplate.getFromCode());
                }

                if (!freightTemplate.getGoodsClassificationCode().equals("")) {
                    publishSources.setmGoodsTypeCode(freightTemplate.getGoodsClassificationCode());
                }
                if (!freightTemplate.getGoodsName().equals("")) {
                    publishSources.setmGoodsName(freightTemplate.getGoodsName());
                }
                if (!freightTemplate.getVehicleType().equals("")) {
                    publishSources.setmVehicleType(freightTemplate.getVehicleType());
                }

                break;
            case 1:

                // A publish reply of another type leaves freightInfo as it was.
                if (result instanceof FreightInfoIdPlus) {
                    freightInfo = (FreightInfoIdPlus) result;
                }
                ToastUtils.showShort("发布成功");
                // Assignment path: a driver was chosen, so the new listing is turned into an
                // assigned waybill.
                if (!TextUtils.isEmpty(driverId)) {
                    // 指派运单
                    if (null == freightInfo || TextUtils.isEmpty(freightInfo.getFreightInfoId())) {
                        // Returning here skips resetForm, so the form keeps its values.
                        ToastUtils.showLong("运单id数据缺失！");
                        return;
                    }

                    // Since the publish click clears freightTemplate, these fields come from
                    // publishSources unless a template reply arrived after that click.
                    WaybillGenerateReq req = new WaybillGenerateReq();
                    if (null != freightTemplate) {
                        req.setGoodsClassificationCode(freightTemplate.getGoodsClassificationCode());
                        req.setLoadingAreaCode(freightTemplate.getFromCode());
                        req.setReceiveAreaCode(freightTemplate.getToCode());
                        req.setGoodsName(freightTemplate.getGoodsName());
                    } else if (null != publishSources){
                        req.setGoodsClassificationCode(publishSources.getmGoodsTypeCode());
                        req.setLoadingAreaCode(publishSources.getmFromCode());
                        req.setReceiveAreaCode(publishSources.getmToCode());
                        req.setGoodsName(publishSources.getmGoodsName());
                    }
                    req.setDeliverUserId(SPUtils.getInstance().getString("userId"));
                    req.setFregihtInfoId(freightInfo.getFreightInfoId());
                    // Replaces the goods name set above with the label text.
                    req.setGoodsName(tvGoodsType.getText().toString());
                    req.setVehicleNumber(vehicleNumber);
                    if (null != freightTemplate) {
                        req.setPrice(freightTemplate.getPrice());
                        req.setLossRate(freightTemplate.getLossRate());
                    } else if (null != publishSources) {
                        req.setPrice(publishSources.getmPrice());
                        req.setLossRate(publishSources.getmLossRate());
                    }
                    // Relies on selectedCarSource, which the vehicle picker sets together with
                    // driverId.
                    req.setLoadingLinkman(selectedCarSource.getLinkman());
                    req.setLoadingLinkphone(selectedCarSource.getLinkPhone());
                    req.setLoadingTime(selectedCarSource.getPublishTime());
                    if (null != freightTemplate) {
                        req.setLoadingAddress(freightTemplate.getFromPlace());
                        req.setReceiver(freightTemplate.getLinkman());
                        req.setReceiveLinkman(freightTemplate.getLinkman());
                        req.setReceiveLinkphone(freightTemplate.getLinkphone());
                    } else if (null != publishSources){
                        // Without a template the addresses are the picker label texts, which end
                        // in a trailing space.
                        req.setLoadingAddress(tvFromAd.getText().toString());
                        req.setReceiver(publishSources.getmLinkMan());
                        req.setReceiveLinkman(publishSources.getmLinkMan());
                        req.setReceiveLinkphone(publishSources.getmLinkPhone());
                    }
                    if (null != freightTemplate) {
                        req.setReceiveAddress(freightTemplate.getToPlace());
                    } else if (null != publishSources) {
                        req.setReceiveAddress(tvToAd.getText().toString());
                    }
                    // Deliver name and phone are read from the contact fields as they stand now,
                    // before resetForm clears them.
                    req.setDeliverName(etLinkman.getText().toString().trim());
                    req.setDeliverPhone(etLinkphone.getText().toString().trim());
                    req.setDriverName(selectedCarSource.getLinkman());
                    req.setDriverPhone(selectedCarSource.getLinkPhone());
                    req.setDriverId(driverId);
                    req.setWaybillType("指派运单");

                    // The waybill reply arrives as request type 3; the request is fully built
                    // before resetForm below clears the driverId, vehicleNumber, selectedCarSource
                    // and labels it reads.
                    presenter.generateWaybill(req);
                } else {
                    // 普通发布
                    // In MainActivity the goods tab comes next; the send-goods centre stays on the form.
                    if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.switchTab(1);
                    }
                }

                // 发货重置该页面
                resetForm();

                break;

            case 3:
                // The waybill is created, so the stored listing id is no longer needed.
                ToastUtils.showLong("派单成功");
                freightInfo = null;
                break;

            case 5:
                // Agreement reply for the selected driver. Only the string "true" counts as
                // signed, and only then is the pending listing published; otherwise the contract
                // screen opens with the driver id and nothing is published. A reply of another
                // type does nothing.
                if (result != null && result instanceof AgreeMentFlagRes) {
                    AgreeMentFlagRes agreeMentFlagRes = (AgreeMentFlagRes) result;
                    if (agreeMentFlagRes != null && TextUtils.equals(agreeMentFlagRes.getIsSignFreightAgreement(), "true")) {
                        ToastUtils.showLong("已经确认过电子合同");
                        presenter.publish(publishSources);
                        return;
                    } else {
                        ToastUtils.showLong("电子合同");
                        Intent toConTractIntent = new Intent(getActivity(), TlectronContractTransportActivity.class);
                        toConTractIntent.putExtra("driverId",driverId);
                        startActivity(toConTractIntent);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Reads the typed fields into the entity, sets the assignment fields from driverId, then
     * validates in a fixed order and stops at the first failure with a toast; only a fully valid
     * form reaches the confirm dialog.
     */
    @OnClick(R.id.btn_publish)
    public void onViewClicked() {
        // On an untouched form this label shows the placeholder rather than being empty, so the
        // name check passes and the goods type code check is what catches a missing choice: name
        // "请选择", code null, toast asking to select goods.
        String goodsName = tvGoodsType.getText().toString();
        String loss = etLoss.getText().toString().trim();
        String weight_t = etWeightT.getText().toString().trim();
        String weight_s = etWeightS.getText().toString().trim();
        String carNum = etCarNum.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String linkman = etLinkman.getText().toString().trim();
        String linkphone = etLinkphone.getText().toString().trim();
        String other = etRemarks.getText().toString().trim();

        // Only non-empty inputs are written, and every input but the goods name is cleared when
        // empty, so no earlier value is sent.
        publishSources.setmUserId(SPUtils.getInstance().getString("userId"));
        if (!goodsName.equals("")) {
            publishSources.setmGoodsName(goodsName);
        }
        if (!loss.equals("")) {
            publishSources.setmLossRate(loss);
        } else {
            publishSources.setmLossRate(null);
        }
        if (!weight_s.equals("")) {
            publishSources.setCube(weight_s);
        } else {
            publishSources.setCube(null);
        }
        if (!weight_t.equals("")) {
            publishSources.setmWeight(weight_t);
        } else {
            publishSources.setmWeight(null);
        }
        if (!carNum.equals("")) {
            publishSources.setmVehicleNeedNum(carNum);
        } else {
            publishSources.setmVehicleNeedNum(null);
        }
        if (!price.equals("")) {
            publishSources.setmPrice(price);
        } else {
            publishSources.setmPrice(null);
        }
        if (!linkman.equals("")) {
            publishSources.setmLinkMan(linkman);
        } else {
            publishSources.setmLinkMan(null);
        }
        if (!linkphone.equals("")) {
            publishSources.setmLinkPhone(linkphone);
        } else {
            publishSources.setmLinkPhone(null);
        }
        if (!other.equals("")) {
            publishSources.setmRemark(other);
        } else {
            publishSources.setmRemark(null);
        }

        // Clearing the template here means a waybill made after this publish draws its fields from
        // publishSources.
        freightTemplate = null;

        // A chosen driver marks the listing as dispatched with its plate number; otherwise it is
        // an open listing with empty driver and plate.
        if (!TextUtils.isEmpty(driverId)) {
            publishSources.setDriverId(driverId);
            publishSources.setFreightStatus("已派单");
            publishSources.setVehicleNumber(vehicleNumber);
        } else {
            publishSources.setDriverId("");
            publishSources.setFreightStatus("未抢单");
            publishSources.setVehicleNumber("");
        }

        // Checks run on the entity, so codes set by pickers or a template are what count, not the
        // label text.
        if (publishSources.getmUserId() == null || publishSources.getmUserId().equals("")) {
            Toast.makeText(context, "error，请重新登陆", Toast.LENGTH_SHORT).show();
        } else if (publishSources.getmGoodsName() == null || publishSources.getmGoodsName().equals("")) {
            ToastUtils.showShort("请选择货物名称");
        } else if (publishSources.getmGoodsTypeCode() == null || publishSources.getmGoodsTypeCode().equals("")) {
            Toast.makeText(context, "请选择货物名称", Toast.LENGTH_SHORT).show();
        } else if (publishSources.getmFromCode() == null || publishSources.getmFromCode().equals("")) {
            Toast.makeText(context, "请选择出发地", Toast.LENGTH_SHORT).show();
        } else if (publishSources.getmToCode() == null || publishSources.getmToCode().equals("")) {
            Toast.makeText(context, "请选择目的地", Toast.LENGTH_SHORT).show();
        } else if (publishSources.getmVehicleType() == null || publishSources.getmVehicleType().equals("")) {
            Toast.makeText(context, "请选择车型", Toast.LENGTH_SHORT).show();
        } else if (publishSources.getmPrice() == null || publishSources.getmPrice().equals("")) {
            Toast.makeText(context, "请输入运输单价", Toast.LENGTH_SHORT).show();
        } else if (publishSources.getmLinkMan() == null || publishSources.getmLinkMan().equals("")) {
            ToastUtils.showShort("请输入联系人");
        } else if (publishSources.getmLinkPhone() == null || publishSources.getmLinkPhone().equals("")) {
            ToastUtils.showShort("请输入联系电话");
        } else if (!RegexUtils.isMobileExact(publishSources.getmLinkPhone()) && !RegexUtils.isTel(publishSources.getmLinkPhone())) {
            ToastUtils.showShort("请输入正确的联系方式");
        } else if (tvFromAd.getText().toString().trim().equals("始发地") ||
                tvFromAd.getText().toString().trim().equals("全国") ||
                tvToAd.getText().toString().trim().equals("目的地") ||
                tvToAd.getText().toString().trim().equals("全国")) {
            // Origin and destination labels that still show their placeholder, or the nationwide
            // choice, are rejected even when a code is stored.
            ToastUtils.showShort("出发地目的地，不可选择全国！");
        } else {
            // Cancelling the dialog leaves the form and entity untouched for another try.
            new AlertDialog.Builder(context)
                    .setMessage("确定发布？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // With a driver, publishing waits for the agreement check (reply type
                            // 5); without one, it publishes now (reply type 1).
                            if (!TextUtils.isEmpty(driverId)) {
                                presenter.querySignAgreement(driverId);
                            } else {
                                presenter.publish(publishSources);
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            }).create().show();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that the bound views above come from.
        return R.layout.fragment_sendgood_center;
    }
}
