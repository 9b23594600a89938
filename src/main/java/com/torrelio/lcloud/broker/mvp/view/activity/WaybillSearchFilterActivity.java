/*
 * Collects waybill search criteria on a form and returns them to the caller as a WaybillQueryReq.
 * Tapping the origin, destination and goods-type fields starts picker activities with request
 * codes 1, 2 and 3. onActivityResult then writes the picked codes into queryReq (origin and
 * destination) or into goodsCode and goodsName (goods type), and shows the picked names in the
 * fields. The loading-time field opens a date picker that only fills its text. On commit the
 * remaining form values are copied into queryReq, which is returned with result code 1 before the
 * activity finishes.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.common.DateUtils;
import com.torrelio.lcloud.broker.entity.WaybillQueryReq;

import java.util.ArrayList;
import java.util.Date;

public class WaybillSearchFilterActivity extends BaseActivity {

    /**
     * Created in initView and filled across several steps. Origin and destination codes are set as
     * soon as a city result arrives; the other fields are set only on commit.
     */
    private WaybillQueryReq queryReq;
    /**
     * Code of the picked goods type, taken from the first entry of the picker result. It is sent
     * back to the picker when the field is tapped again, and copied into queryReq on commit.
     */
    private String goodsCode;
    private String goodsName;

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("设置搜索条件");

        // 查询参数
        queryReq = new WaybillQueryReq();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_search_filter;
    }

    @Override
    protected void showLoading() {

    }

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_from_ad)
    TextView tvFromAd;
    @BindView(R.id.tv_to_ad)
    TextView tvToAd;
    @BindView(R.id.et_driverName)
    EditText etDriverName;
    @BindView(R.id.et_vehicleNum)
    EditText etVehicleNum;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;

    @OnClick({R.id.btn_commit, R.id.tv_from_ad, R.id.tv_goods_type, R.id.tv_loading_time, R.id.tv_to_ad, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_from_ad:
                // 启动地址选择
                startActivityForResult(new Intent(context, SelectCityActivity.class), 1);
                break;
            case R.id.tv_to_ad:
                // 启动地址选择
                startActivityForResult(new Intent(context, SelectCityActivity.class), 2);
                break;
            case R.id.tv_goods_type:
                Intent intent = new Intent(context, SelectGoodsTypeActivity.class);
                // While the field still shows the placeholder or is empty, the picker opens with
                // no preselection. Otherwise the current code and name are passed under keys "01"
                // and "02".
                if (tvGoodsType.getText().toString().equals("请选择") || tvGoodsType.getText().toString().equals("")) {
                    // 直接跳转选择
                    startActivityForResult(intent, 3);
                } else {
                    // 带参数跳转
                    intent.putExtra("01", goodsCode);
                    intent.putExtra("02", goodsName);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.tv_loading_time:
                // 时间控件
                new TimePickerBuilder(WaybillSearchFilterActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked Date is converted to milliseconds and formatted by DateUtils.
                        // Commit later copies this text into queryReq unchanged.
                        String time = DateUtils.formatDate(TimeUtils.date2Millis(date));
                        tvLoadingTime.setText(time);
                    }
                })
                        .setTitleBgColor(getResources().getColor(R.color.colorWrite))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(getResources().getColor(R.color.colorPrimary))
                        .build()
                        .show();
                break;
            case R.id.btn_commit:
                if (!tvFromAd.equals("请选择")) {

                }
                if (!tvToAd.equals("请选择")) {

                }
                // Blank input is detected after trimming, but the untrimmed text is what gets
                // stored.
                if (!etDriverName.getText().toString().trim().equals("")) {
                    // 司机名
                    queryReq.setDriverName(etDriverName.getText().toString());
                }
                if (!etVehicleNum.getText().toString().trim().equals("")) {
                    // 车牌号
                    queryReq.setVehicleNumber(etVehicleNum.getText().toString());
                }
                // Each optional field is compared with the placeholder text, so a field left
                // untouched adds nothing to the request.
                if (!tvLoadingTime.getText().toString().equals("请选择")) {
                    // 创建时间
                    queryReq.setWaybillCreateTime(tvLoadingTime.getText().toString());
                }
                // Only the code goes into the request; goodsName is kept only for reopening the
                // picker.
                if (!tvGoodsType.getText().toString().equals("请选择")) {
                    // 货物类型
                    queryReq.setGoodsClassificationCode(goodsCode);
                }
                // The whole request travels under key "01" with result code 1, so the caller must
                // read it from that key.
                Intent intent1 = new Intent();
                intent1.putExtra("01", queryReq);
                setResult(1,intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // City results arrive with result code 2 and carry parallel lists. The names are each
        // followed by a space for display, so ["A","B"] shows "A B ". Only the last entry of the
        // code list becomes fromCode.
        if (requestCode == 1 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            ArrayList<Integer> pos = data.getIntegerArrayListExtra("pos");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                builder.append(name.get(i) + " ");
            }
            tvFromAd.setText(builder);
            queryReq.setFromCode(code.get(code.size() - 1));
        }

        // Same handling for the destination, whose last code is stored as toCode.
        if (requestCode == 2 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            ArrayList<Integer> pos = data.getIntegerArrayListExtra("pos");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                builder.append(name.get(i) + " ");
            }
            tvToAd.setText(builder);
            queryReq.setToCode(code.get(code.size() - 1));
        }

        // The goods-type picker answers with result code 1. Its names are concatenated with no
        // separator for display, but only the first code and first name are kept.
        if (requestCode == 3 && resultCode == 1) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                builder.append(name.get(i));
            }
            tvGoodsType.setText(builder);
            goodsName = name.get(0);
            goodsCode = code.get(0);
        }

    }
}
