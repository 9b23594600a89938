/*
 * Collects a loading weight, a loading time and an optional photo for one waybill, then submits
 * them through WaybillStatePresenter. The waybill number comes from the launching intent. The user
 * fills the weight field, the time label (through the picker callback) and imagePath (through
 * onActivityResult). On commit, a chosen photo selects startTransport with a multipart image, and
 * no photo selects confirmPickup. The presenter answers through the ResultView methods, which show
 * and dismiss a LoadingDialog; success opens MainActivity and posts a refresh event.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.common.DateUtils;
import com.torrelio.lcloud.broker.common.ValueHolder;
import com.torrelio.lcloud.broker.entity.ResultRes;
import com.torrelio.lcloud.broker.entity.WaybillNextStateReq;
import com.torrelio.lcloud.broker.mvp.presenter2.WaybillStatePresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SubmitLoadDataActivity extends BaseActivity2 implements ResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_goods_weight)
    EditText etLoadingWeight;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_submit_load)
    ImageView ivSubmitLoad;
    /**
     * Read once in initData and null when the launching intent lacks the "01" extra; commit
     * refuses to send in that case.
     */
    private String waybillNo;
    //image
    private String imagePath;
    private static final int REQUEST_CODE=1;
    /**
     * Each showLoading call creates a new dialog here, and showResult and showError dismiss the
     * one created last.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected void initListeners() {

    }

    @Override
    protected BasePresenter2 initPresenter() {
        return createPresenter();
    }

    /**
     * Stores the presenter in the inherited presenter field and returns it with its concrete type;
     * onViewClicked later casts that same field back to WaybillStatePresenter.
     */
    protected WaybillStatePresenter createPresenter() {
        presenter = new WaybillStatePresenter(this);
        return (WaybillStatePresenter) presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_load_data;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("确认装货");
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and the commit checks catch that
        // through TextUtils.isEmpty.
        waybillNo=getIntent().getStringExtra("01");
    }

    @Override
    public void showLoading() {
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();

    }

    @Override
    public void showResult(Object data) {
        // The presenter's payload is cast to ResultRes, so any other type would throw
        // ClassCastException before the toast.
        ResultRes res=(ResultRes) data;
        ToastUtils.showShort("提交成功");
        loadingDialog.dismiss();
        // Success returns to MainActivity and posts a ValueHolder holding "refresh" on the default
        // EventBus, for subscribers that reload their data.
        startActivity(new Intent(this, MainActivity.class));
        EventBus.getDefault().post(new ValueHolder("refresh"));
        }

    @Override
    public void showError(String err) {
        ToastUtils.showShort(err);
        loadingDialog.dismiss();

    }


    @OnClick({R.id.ib_back, R.id.iv_submit_load, R.id.tv_loading_time, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_commit:
                WaybillNextStateReq waybillNextStateReq=new WaybillNextStateReq();
                String weight=etLoadingWeight.getText().toString().trim();
                // Checks run in order, and the first one that fails shows its toast and sends
                // nothing. The weight is checked first, so a weight of "  " trims to empty and
                // fails here. Then the time label must not be empty or still hold the placeholder
                // 请选择, and finally the waybill number must be present.
                if(weight.equals("")){
                    ToastUtils.showShort("请完善信息");
                }else if(tvLoadingTime.getText().toString().equals("请选择")||tvLoadingTime.getText().equals("")){
                    ToastUtils.showShort("请选择时间");
                }else if(TextUtils.isEmpty(waybillNo)){
                    ToastUtils.showShort("waybill_null");
                }else{
                    waybillNextStateReq.setUserId(SPUtils.getInstance().getString("userId"));
                    waybillNextStateReq.setWaybillNo(waybillNo);
                    waybillNextStateReq.setWeight(weight);
                    waybillNextStateReq.setReceiveTime(tvLoadingTime.getText().toString());

                    // A chosen photo decides the call: with imagePath the file goes in a form part
                    // named "image" and startTransport runs; without it confirmPickup runs with no
                    // image.
                    if(imagePath!=null){
                        waybillNextStateReq.setImage(createImagePart("image",imagePath));
                        ((WaybillStatePresenter)presenter).startTransport(waybillNextStateReq);
                    }else{
                        ((WaybillStatePresenter)presenter).confirmPickup(waybillNextStateReq);
                    }
                }
                break;
            case R.id.iv_submit_load:
                // Opens the gallery for a single image with compression on; the pick comes back in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(SubmitLoadDataActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .minimumCompressSize(100)
                        .compress(true)
                        .cropCompressQuality(500)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_loading_time:
                // Hides the soft keyboard, which may still be open from the weight field, before
                // the picker appears.
                if (KeyboardUtils.isSoftInputVisible(SubmitLoadDataActivity.this)) {
                    KeyboardUtils.hideSoftInput(view);
                }

                TimePickerBuilder pvTime = new TimePickerBuilder(SubmitLoadDataActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked Date is turned into milliseconds and then formatted by
                        // DateUtils, and commit sends this exact string as the receive time.
                        String time= DateUtils.formatDateTime(TimeUtils.date2Millis(date));
                        tvLoadingTime.setText(time);

                    }
                });
                // The flags show year, month, day, hour and minute and hide seconds.
                pvTime.setType(new boolean[]{true, true, true, true, true, false})
                        .setTitleBgColor(getResources().getColor(R.color.colorWrite))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(getResources().getColor(R.color.colorPrimary)).build().show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored, so an earlier photo and imagePath
        // stay as they were.
        if(resultCode==RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> localMedias=PictureSelector.obtainMultipleResult(data);
            // Only the first selection is used, since the picker allows one; an empty compress
            // path leaves the preview and imagePath unchanged.
            if(!TextUtils.isEmpty(localMedias.get(0).getCompressPath())){
                ivSubmitLoad.setImageBitmap(BitmapFactory.decodeFile(localMedias.get(0).getCompressPath()));
                imagePath=localMedias.get(0).getCompressPath();
            }
        }

    }

    //准备请求的图片
    private MultipartBody.Part createImagePart(String parameter, String path){
        // Wraps the file at path in a form-data part named parameter, using the file's own name as
        // filename; the file is read when the request body is written, not here.
        final File file=new File(path);
        RequestBody requestBody= RequestBody.create(MediaType.parse("multipart/form-data"),file);
        return MultipartBody.Part.createFormData(parameter,file.getName(),requestBody);
    }
}
