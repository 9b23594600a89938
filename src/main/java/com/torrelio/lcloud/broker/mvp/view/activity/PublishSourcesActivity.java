/*
 * Collects a freight listing on one screen and hands it to PublishSourcesPresenter for publishing.
 * Pickers for origin, destination, goods type, vehicle type and length, and a saved template are
 * opened with startActivityForResult. Their results, and the template data delivered to
 * handleResult, write both the visible text and the matching codes into one PublishSourcesEntity
 * that lasts for the screen's life. The publish button copies the typed fields into that entity,
 * checks the required values in a fixed order and calls the presenter only when every check
 * passes. The presenter answers through handleResult (code 1 published, code 2 template loaded) or
 * showError, and both of these close the loading dialog.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightTemplateInfoRes;
import com.torrelio.lcloud.broker.entity.PublishSourcesEntity;
import com.torrelio.lcloud.broker.mvp.presenter2.PublishSourcesPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.ArrayList;

public class PublishSourcesActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_from_ad)
    TextView tvFromAd;
    @BindView(R.id.tv_to_ad)
    TextView tvToAd;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.et_loss)
    EditText etLoss;
    @BindView(R.id.et_weight_t)
    EditText etWeightT;
    @BindView(R.id.et_weight_s)
    EditText etWeightS;
    @BindView(R.id.tv_car_type_length)
    TextView tvCarTypeLength;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_linkphone)
    EditText etLinkphone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    /**
     * Built in initData. It outlives each submit; typed fields are refreshed from the inputs on
     * every submit.
     */
    private PublishSourcesEntity publishEntity;
    private String tempString;
    @BindView(R.id.cb_isTemplate)
    CheckBox cbIsTemplate;
    @BindView(R.id.rl_freightTemplate)
    RelativeLayout rlFreightTemplate;
    /**
     * Holds the dialog created by showLoading so that handleResult and showError can dismiss it.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected PublishSourcesPresenter initPresenter() {
        // The presenter is kept in the inherited mPresenter field, and later calls cast it back to
        // PublishSourcesPresenter.
        mPresenter = new PublishSourcesPresenter(this);
        return (PublishSourcesPresenter) mPresenter;
    }

    @Override
    protected void onCreateExtra() {

    }

    @Override
    protected void initViews() {

        mIbBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("发布货源");

        // Prefills the contact name and phone from SPUtils keys "nickName" and "mobile"; a loaded
        // template or the user's own edits overwrite them before publishing.
        etLinkman.setText(SPUtils.getInstance().getString("nickName"));
        etLinkphone.setText(SPUtils.getInstance().getString("mobile"));
    }

    @Override
    protected void initData() {
        publishEntity = new PublishSourcesEntity();

        // The entity must exist before the checkbox listener below is installed, because that
        // listener writes into it. It starts as "0", and each check or uncheck sets "1" or "0".
        publishEntity.setIsTemplate("0");

        cbIsTemplate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    publishEntity.setIsTemplate("1");
                }else{
                    publishEntity.setIsTemplate("0");
                }
            }
        });

        // The weight and volume inputs act as alternatives: any focus change on one, gained or
        // lost, clears the other. Loading a template can still fill both.
        etWeightS.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                etWeightT.setText("");
            }
        });

        etWeightT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                etWeightS.setText("");
            }
        });

        // Starts the length and length code as empty strings rather than null, so a listing whose
        // vehicle pick has no length still sends empty values.
        publishEntity.setVehicleLength("");
        publishEntity.setVehicleLengthCode("");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_source;
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        if(loadingDialog != null  &&!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void handleResult(Integer code, Object o) {

        if(loadingDialog != null  && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        // Result codes are chosen by the presenter; 1 means the listing was published, and 2
        // carries template data for the form.
        switch (code){
            case 1://发布成功
                ToastUtils.showShort("发布成功");
                // Returns result code 3 to the screen that opened this one, then closes.
                setResult(3);

                finish();
                break;
            case 2: //模版赋值
                // The payload is the FreightTemplateInfoRes requested in onActivityResult for
                // request code 1.
                FreightTemplateInfoRes entity = (FreightTemplateInfoRes) o;

                tvFromAd.setText(entity.getFromPlace());

                tvToAd.setText(entity.getToPlace());

                tvGoodsType.setText(entity.getGoodsName());

                // Optional inputs are overwritten only when the template has a non-empty value, so
                // anything already typed survives a blank template field. Places, goods name and
                // contact fields are always replaced.
                if(!StringUtils.isEmpty(entity.getLossRate())){
                    etLoss.setText(entity.getLossRate());
                }

                if(!StringUtils.isEmpty(entity.getWeight())){
                    etWeightT.setText(entity.getWeight());
                }

                if(!StringUtils.isEmpty(entity.getCube())){
                    etWeightS.setText(entity.getCube());
                }

                // Shows the type and length joined by a slash, e.g. "Flatbed" and "9.6" give
                // "Flatbed/9.6"; with no length only the type name is shown.
                if(!StringUtils.isEmpty(entity.getVehicleLength())){
                    tvCarTypeLength.setText(entity.getVehicleTypeName() + "/" + entity.getVehicleLength());
                }else{
                    tvCarTypeLength.setText(entity.getVehicleTypeName());
                }

                if(!StringUtils.isEmpty(entity.getVehicleNeedNum())){
                    etCarNum.setText(entity.getVehicleNeedNum());
                }

                if(!StringUtils.isEmpty(entity.getPrice())){
                    etPrice.setText(entity.getPrice());
                }

                etLinkman.setText(entity.getLinkman());

                etLinkphone.setText(entity.getLinkphone());

                // Only the length name is refreshed here; vehicleLengthCode keeps whatever the
                // vehicle picker last stored.
                if(!StringUtils.isEmpty(entity.getVehicleLength())){
                    publishEntity.setVehicleLength(String.valueOf(entity.getVehicleLength()));
                }else{
                    publishEntity.setVehicleLength("");
                }

                // Codes are copied only when non-empty, so codes chosen earlier with the pickers
                // remain if the template leaves them blank.
                if(!entity.getToCode().equals("")){
                    publishEntity.setmToCode(entity.getToCode());
                }

                if(!entity.getFromCode().equals("")){
                    publishEntity.setmFromCode(entity.getFromCode());
                }

                if(!entity.getGoodsClassificationCode().equals("")){
                    publishEntity.setmGoodsTypeCode(entity.getGoodsClassificationCode());
                }

                if(!entity.getGoodsName().equals("")){
                    publishEntity.setmGoodsName(entity.getGoodsName());
                }

                if(!entity.getVehicleType().equals("")){
                    publishEntity.setmVehicleType(entity.getVehicleType());
                }
                break;
        }
    }


    @Override
    public void showError(String msg) {

        if(loadingDialog != null  && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        ToastUtils.showShort(msg);
    }

    /**
     * Request codes: 1 template, 2 origin, 3 destination and also goods type, 4 vehicle. The two
     * uses of 3 are told apart in onActivityResult by result code: 2 for a city, 1 for a goods
     * type.
     */
    @OnClick({R.id.ib_back, R.id.tv_from_ad, R.id.tv_to_ad, R.id.tv_car_type_length, R.id.tv_goods_type, R.id.rl_freightTemplate})
    public void onViewClicked(View v) {

        Intent intent;

        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_from_ad://出发地
                intent = new Intent(mContext, SelectCityActivity.class);
                startActivityForResult(intent, 2);
                break;

            case R.id.tv_to_ad://目的地
                intent = new Intent(mContext, SelectCityActivity.class);
                startActivityForResult(intent, 3);
                break;

            case R.id.tv_car_type_length: //车型车长选择
                intent = new Intent(mContext, SelectCarTypeActivity.class);
                // While the label still shows the placeholder, the picker opens with no extras.
                // Otherwise the current vehicle type codes go under "01" and the length names
                // under "02".
                if(tvCarTypeLength.getText().toString().equals("请选择")){
                    startActivityForResult(intent, 4);
                }else{
                    //传入当前已选的车型code和车长
                    intent.putExtra("01",publishEntity.getmVehicleType());
                    intent.putExtra("02",publishEntity.getVehicleLength());
                    startActivityForResult(intent, 4);
                }
                break;

            case R.id.tv_goods_type:
                intent = new Intent(mContext, SelectGoodsTypeActivity.class);

                // Same pattern as the vehicle picker, but an empty label also counts as nothing
                // chosen. The extras are the stored goods type code and name.
                if(tvGoodsType.getText().toString().equals("请选择") || tvGoodsType.getText().toString().equals("")){
                    startActivityForResult(intent,3);
                }else{
                    intent.putExtra("01",publishEntity.getmGoodsTypeCode());
                    intent.putExtra("02",publishEntity.getmGoodsName());
                    startActivityForResult(intent,3);
                }
                break;

            case R.id.rl_freightTemplate:
                intent = new Intent(mContext, FreightTemplateQueryActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Runs on every publish tap and reuses the same entity, so each optional field is reset to
     * null when its input is empty; otherwise a value from an earlier attempt would still be sent.
     */
    @OnClick(R.id.btn_publish)
    public void onViewClicked() {

        // The goods label is not trimmed, unlike the inputs below.
        String tempTv_goods_type_text = tvGoodsType.getText().toString();
        String tempEt_loss = etLoss.getText().toString().trim();
        String temEt_weight_T = etWeightT.getText().toString().trim();
        String temEt_weight_S = etWeightS.getText().toString().trim();
        String temEt_car_num = etCarNum.getText().toString().trim();
        String temEt_price = etPrice.getText().toString().trim();
        String temEt_linkman = etLinkman.getText().toString().trim();
        String temEt_linkphone = etLinkphone.getText().toString().trim();
        String temEt_remarks = etRemarks.getText().toString().trim();

        /**
         * 下面开始给实体类赋值
         */

        publishEntity.setmUserId(SPUtils.getInstance().getString("userId"));//user_id

        // Overwrites the name set by the goods picker with the label text. Picking names A and B
        // displays "A B ", so "A B " with its trailing space is what gets sent.
        if(!tempTv_goods_type_text.equals("")){
            publishEntity.setmGoodsName(tempTv_goods_type_text);//二级名字
        }

        if(!tempEt_loss.equals("")){
            publishEntity.setmLossRate(tempEt_loss);//损耗率
        }else{
            publishEntity.setmLossRate(null);
        }

        if(!temEt_weight_S.equals("")){
            publishEntity.setCube(temEt_weight_S);//体积
        }else{
            publishEntity.setCube(null);
        }

        if(!temEt_weight_T.equals("")){
            publishEntity.setmWeight(temEt_weight_T);//吨数
        }else{
            publishEntity.setmWeight(null);
        }

        if(!temEt_car_num.equals("")){
            publishEntity.setmVehicleNeedNum(temEt_car_num);//车辆数量
        }else{
            publishEntity.setmVehicleNeedNum(null);
        }

        if(!temEt_price.equals("")){
            publishEntity.setmPrice(temEt_price);//运输单价
        }else{
            publishEntity.setmPrice(null);
        }

        if(!temEt_linkman.equals("")){
            publishEntity.setmLinkMan(temEt_linkman);//联系人
        }else{
            publishEntity.setmLinkMan(null);
        }

        if(!temEt_linkphone.equals("")){
            publishEntity.setmLinkPhone(temEt_linkphone);//联系电话
        }else{
            publishEntity.setmLinkPhone(null);
        }

        if(!temEt_remarks.equals("")){
            publishEntity.setmRemark(temEt_remarks);//备注
        }else{
            publishEntity.setmRemark(null);
        }

        // Checks run in order and stop at the first failure, so one tap shows one message. Goods
        // name and goods type code, both places, vehicle type, price, contact name and phone are
        // required. Loss rate, weight, volume, vehicle count and remarks may stay null.
        if(publishEntity.getmUserId() == null || publishEntity.getmUserId().equals("")){
            Toast.makeText(mContext,"error，请重新登陆",Toast.LENGTH_SHORT).show();
        }else if(publishEntity.getmGoodsName() == null || publishEntity.getmGoodsName().equals("")){
            ToastUtils.showShort("请选择货物名称");

        }else if(publishEntity.getmGoodsTypeCode() == null || publishEntity.getmGoodsTypeCode().equals("")){
            Toast.makeText(mContext,"请选择货物名称",Toast.LENGTH_SHORT).show();

        }else if(publishEntity.getmFromCode() == null || publishEntity.getmFromCode().equals("")){
            Toast.makeText(mContext,"请选择出发地",Toast.LENGTH_SHORT).show();

        }else if(publishEntity.getmToCode() == null || publishEntity.getmToCode().equals("")){
            Toast.makeText(mContext,"请选择目的地",Toast.LENGTH_SHORT).show();

        }else if(publishEntity.getmVehicleType() == null || publishEntity.getmVehicleType().equals("")){
            Toast.makeText(mContext,"请选择车型",Toast.LENGTH_SHORT).show();

        }else if(publishEntity.getmPrice() == null || publishEntity.getmPrice().equals("")){
            Toast.makeText(mContext,"请输入运输单价",Toast.LENGTH_SHORT).show();

        }else if(publishEntity.getmLinkMan() == null || publishEntity.getmLinkMan().equals("")){
            ToastUtils.showShort("请输入联系人");

        }else if(publishEntity.getmLinkPhone() == null || publishEntity.getmLinkPhone().equals("")){
            ToastUtils.showShort("请输入联系电话");

        }else  if(!RegexUtils.isMobileExact(publishEntity.getmLinkPhone()) && !RegexUtils.isTel(publishEntity.getmLinkPhone())){
            ToastUtils.showShort("请输入正确的联系方式");

        }else{
            // A last check on the visible place labels: the placeholder or 全国 blocks publishing
            // even when codes are set. Trimming makes the label "全国 ", built in onActivityResult,
            // equal 全国.
            if (tvFromAd.getText().toString().trim().equals("请选择") || tvFromAd.getText().toString().trim().equals("全国")
                    || tvToAd.getText().toString().trim().equals("请选择") || tvToAd.getText().toString().trim().equals("全国")) {
                //如果地址为空或者为全国,剔除这样的请求
                ToastUtils.showShort("出发地目的地，不可选择全国！");

            } else {
                ((PublishSourcesPresenter) mPresenter).publishSources(publishEntity);
            }
        }
    }

    /**
     * A branch runs only when both the request code and the result code match. A cancelled picker
     * returns 0 (RESULT_CANCELED), which matches none of them, so the form stays unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1 && resultCode == 1){
            // The chosen template id arrives under "01" and is sent with the stored userId. The
            // form is filled later, when handleResult receives code 2.
            String templateId = data.getStringExtra("01");

            ((PublishSourcesPresenter) mPresenter).getInfoTemplate(SPUtils.getInstance().getString("userId"), templateId);//user_id
        }

        //有关地址的
        if (requestCode == 2 && resultCode == 2) {//出发地Code
            // The city picker returns parallel code and name lists. Names [P, C] display as "P C
            // ", and only the last code in the list is stored.
            ArrayList tempCode = data.getStringArrayListExtra("code");
            ArrayList tempName = data.getStringArrayListExtra("name");

            data.getIntegerArrayListExtra("pos");

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < tempName.size(); i++){
                sb.append(tempName.get(i)+" ");
            }

            tvFromAd.setText(sb);

            publishEntity.setmFromCode((String) tempCode.get(tempCode.size()-1));
        }
        // Same handling as the origin, for the destination.
        if (requestCode == 3 && resultCode == 2) {//目标地Code
            ArrayList tempCode = data.getStringArrayListExtra("code");
            ArrayList tempName = data.getStringArrayListExtra("name");

            data.getIntegerArrayListExtra("pos");

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < tempName.size(); i++){
                sb.append(tempName.get(i)+" ");
            }

            tvToAd.setText(sb);

            publishEntity.setmToCode((String) tempCode.get(tempCode.size()-1));
        }
        /**
         * 上面两个是地址的，下面两个是获取code值，方便传递参数的
         */

        if (requestCode == 3 && resultCode == 1) {//货物类型
            ArrayList tempCode = data.getStringArrayListExtra("code");
            ArrayList tempName = data.getStringArrayListExtra("name");

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < tempName.size(); i++){
                sb.append(tempName.get(i)+" ");
            }

            tvGoodsType.setText(sb);
            //二级类型
            publishEntity.setmGoodsName((String) tempName.get(0));
            publishEntity.setmGoodsTypeCode((String) tempCode.get(0));
        }

        // Both type lists must hold at least one item. The trailing comma is removed with
        // deleteCharAt, which would throw on an empty builder.
        if(requestCode == 4 && resultCode == 4){ //获取车型车长

            //构建整体
            ArrayList tempCode1 = data.getStringArrayListExtra("code1");
            ArrayList tempName1 = data.getStringArrayListExtra("name1");

            //构建显示的字符串
            StringBuilder carTypeLengthNameString = new StringBuilder();

            for (int i = 0; i < tempName1.size(); i++){
                carTypeLengthNameString.append(tempName1.get(i)+",");
            }

            carTypeLengthNameString.deleteCharAt(carTypeLengthNameString.length() -1);

            /**
             * 上面先把车型的数据取出来
             */

            //保存code方便发布时使用
            StringBuffer carTypeCodeString = new StringBuffer();

            // Type codes are comma-joined into mVehicleType, e.g. [a, b] becomes "a,b", and are
            // passed back to the picker on the next open.
            for (int i = 0; i < tempCode1.size(); i++) {
                carTypeCodeString.append(tempCode1.get(i)+",");
            }

            carTypeCodeString.deleteCharAt(carTypeCodeString.length() -1);

            //发布时用来赋值
            publishEntity.setmVehicleType(carTypeCodeString.toString());

            /**
             * 上面是车型
             * 下面是车长
             */

            ArrayList tempCode2 = data.getStringArrayListExtra("code2");
            ArrayList tempName2 = data.getStringArrayListExtra("name2");

            StringBuilder carLengthNameString = new StringBuilder();

            // A length is optional. When both length lists are non-empty, names and codes are
            // comma-joined into vehicleLength and vehicleLengthCode; otherwise both are reset to
            // empty strings.
            if(tempCode2 != null && tempCode2.size() > 0 &&
                    tempName2 != null && tempName2.size() > 0){
                for (int i = 0; i < tempName2.size(); i++) {
                    carLengthNameString.append(tempName2.get(i)+",");
                }

                carLengthNameString.deleteCharAt(carLengthNameString.length() -1);

                //发布时用来赋值
                publishEntity.setVehicleLength(carLengthNameString.toString());

                StringBuffer carLengthCodeString = new StringBuffer();
                for (int i = 0; i < tempCode2.size(); i++) {
                    carLengthCodeString.append(tempCode2.get(i)+",");
                }
                carLengthCodeString.deleteCharAt(carLengthCodeString.length() -1);

                publishEntity.setVehicleLengthCode(carLengthCodeString.toString());
            }else{//当没有车长时，传空
                publishEntity.setVehicleLength("");
                publishEntity.setVehicleLengthCode("");
            }

            //界面处理
            tvCarTypeLength.setText(carTypeLengthNameString.append("/").append(carLengthNameString));
        }

    }
}
