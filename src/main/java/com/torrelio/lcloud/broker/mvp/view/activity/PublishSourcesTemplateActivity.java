/*
 * Lets a user create or edit a freight-source template and submit it through
 * PublishSourcesTemplatePresenter. Picker screens for cities, goods type and vehicle type and
 * length return through onActivityResult. That method writes each pick's label into a view and its
 * codes into the shared template entity. Typed fields are copied into the same entity only when
 * publish is pressed. When the launching intent carries extra "01", that value is the template id,
 * the existing template is requested and the delete action is shown. Presenter responses return
 * through handleResult keyed by an integer: 1 for saved, 2 for loaded details and 3 for deleted.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.FreightTemplateInfoRes;
import com.torrelio.lcloud.broker.entity.PublishSourcesTemplateEntity;
import com.torrelio.lcloud.broker.mvp.presenter2.PublishSourcesTemplatePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * Acts as the ListResultView for its own presenter, so loading, error and result callbacks all
 * land in this activity.
 */
public class PublishSourcesTemplateActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_add)
    TextView tvTitleAdd;
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.tv_from_ad)
    TextView tvFromAd;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.image2)
    ImageView image2;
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
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;

    /**
     * Collects everything sent on publish. It is filled by picker results, loaded details and the
     * publish handler, then passed whole to publishTemplate.
     */
    private PublishSourcesTemplateEntity template;
    /**
     * Created on the first showLoading and reused afterwards; showError and handleResult dismiss
     * it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null for a new template. It is set from intent extra "01" when editing and is used by both
     * publish and delete.
     */
    private String templateId;

    @Override
    protected BasePresenter2 createPresenter() {
        return providePresenter();
    }

    protected PublishSourcesTemplatePresenter providePresenter() {
        // Also stores the new presenter in the base class's presenter field, which is why later
        // casts of presenter to PublishSourcesTemplatePresenter hold.
        return (PublishSourcesTemplatePresenter) (presenter = new PublishSourcesTemplatePresenter(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_source_template;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("货源模板");
        // The entity must exist before getInfoTemplate is called, because the loaded-details
        // result writes codes into it.
        template = new PublishSourcesTemplateEntity();
        // Extra "01" marks edit mode: the id is kept, details are requested with the userId stored
        // in SPUtils, and the delete title action becomes visible.
        if (getIntent().hasExtra("01")) {
            templateId = getIntent().getStringExtra("01");
            ((PublishSourcesTemplatePresenter) presenter).getInfoTemplate(SPUtils.getInstance().getString("userId"), templateId);
            tvTitleDelete.setVisibility(View.VISIBLE);
        }
        // Weight and cube exclude each other. Any focus change on one field, gained or lost,
        // empties the other. For example, moving from weight to cube clears weight as cube gains
        // focus.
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
    }

    @Override
    protected void initEvents() {

    }


    /**
     * Request codes tell the pickers apart: 2 for departure city, 3 for destination city and also
     * for goods type, and 4 for vehicle type and length. onActivityResult checks resultCode as
     * well to separate the two request-3 pickers.
     */
    @OnClick({R.id.ib_back, R.id.tv_from_ad, R.id.tv_to_ad, R.id.tv_goods_type, R.id.tv_car_type_length, R.id.tv_title_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_from_ad:
                Intent spdIntent = new Intent(context, SelectCityActivity.class);
                startActivityForResult(spdIntent, 2);
                break;
            case R.id.tv_to_ad:
                Intent spdIntent1 = new Intent(context, SelectCityActivity.class);
                startActivityForResult(spdIntent1, 3);
                break;
            case R.id.tv_goods_type:
                Intent spdGoodsIntent = new Intent(context, SelectGoodsTypeActivity.class);
                // When a goods type is already shown, the current code and name go out as extras
                // "01" and "02" so the picker can start from them. Both branches use request code
                // 3.
                if (!tvGoodsType.getText().toString().equals("请选择") && !tvGoodsType.getText().toString().equals("")) {
                    spdGoodsIntent.putExtra("01", template.getmGoodsTypeCode());
                    spdGoodsIntent.putExtra("02", template.getmGoodsName());
                    startActivityForResult(spdGoodsIntent, 3);
                } else {
                    startActivityForResult(spdGoodsIntent, 3);
                }
                break;
            case R.id.tv_car_type_length:
                Intent vtIntent = new Intent(context, SelectCarTypeActivity.class);
                // Only the exact text 请选择 counts as unset here, whereas the goods branch above
                // also treats empty text as unset.
                if (tvCarTypeLength.getText().toString().equals("请选择")) {
                    startActivityForResult(vtIntent, 4);
                } else {
                    // Extra "01" carries the comma-joined type codes and "02" the comma-joined
                    // length names, as stored by onActivityResult or handleResult.
                    vtIntent.putExtra("01", template.getmVehicleType());
                    vtIntent.putExtra("02", template.getVehicleLength());
                    startActivityForResult(vtIntent, 4);
                }
                break;
            case R.id.tv_title_delete:
                // Deletion asks for confirmation first; the presenter method named
                // deleteTemplates performs the delete, and its success arrives as resultCode 3.
                new android.support.v7.app.AlertDialog.Builder(this).setTitle("是否删除该模板？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((PublishSourcesTemplatePresenter) presenter).deleteTemplates(SPUtils.getInstance().getString("userId"), templateId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Departure city: every name is joined into the label with a trailing space, but only the
        // last code is stored. For example, names [A, B] with codes [a, b] show "A B " and store
        // b.
        if (requestCode == 2 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                sb.append(name.get(i) + " ");
            }
            tvFromAd.setText(sb);
            template.setmFromCode(code.get(code.size() - 1));
        }

        // Destination city works like the departure branch. resultCode 2 separates it from the
        // goods picker that shares request code 3.
        if (requestCode == 3 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                sb.append(name.get(i) + " ");
            }
            tvToAd.setText(sb);
            template.setmToCode(code.get(code.size() - 1));
        }

        // Goods picker: all names are shown space-separated, but only the first name and first
        // code are stored.
        if (requestCode == 3 && resultCode == 1) {
            ArrayList<String> codes = data.getStringArrayListExtra("code");
            ArrayList<String> names = data.getStringArrayListExtra("name");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < names.size(); i++) {
                sb.append(names.get(i) + " ");
            }
            tvGoodsType.setText(sb);
            template.setmGoodsName(names.get(0));
            template.setmGoodsTypeCode(codes.get(0));
        }

        // Vehicle picker: type names and codes are each joined with commas. Names go only to the
        // label and codes only to the template. For example, names [X, Y] and codes [1, 2] give
        // label text X,Y and vehicle type 1,2.
        if (requestCode == 4 && resultCode == 4) {
            ArrayList<String> code1 = data.getStringArrayListExtra("code1");
            ArrayList<String> name1 = data.getStringArrayListExtra("name1");
            StringBuilder typeSb = new StringBuilder();
            for (int i = 0; i < name1.size(); i++) {
                typeSb.append(name1.get(i) + ",");
            }
            // Removing the trailing comma requires name1, and code1 below, to hold at least one
            // entry; deleteCharAt(-1) on an empty builder throws.
            typeSb.deleteCharAt(typeSb.length() - 1);
            StringBuffer typeSb2 = new StringBuffer();
            for (int i = 0; i < code1.size(); i++) {
                typeSb2.append(code1.get(i) + ",");
            }
            typeSb2.deleteCharAt(typeSb2.length() - 1);
            template.setmVehicleType(typeSb2.toString());

            ArrayList<String> code2 = data.getStringArrayListExtra("code2");
            ArrayList<String> name2 = data.getStringArrayListExtra("name2");
            StringBuilder lengthSb = new StringBuilder();
            // Lengths are optional. If either list is missing or empty, the template's length name
            // and code keep their earlier values, and the label ends with the slash, e.g. X/.
            if (code2 != null && code2.size() > 0 && name2 != null && name2.size() > 0) {
                for (int i = 0; i < name2.size(); i++) {
                    lengthSb.append(name2.get(i) + ",");
                }
                lengthSb.deleteCharAt(lengthSb.length() - 1);
                template.setVehicleLength(lengthSb.toString());

                StringBuffer lengthSb2 = new StringBuffer();
                for (int i = 0; i < code2.size(); i++) {
                    lengthSb2.append(code2.get(i) + ",");
                }
                lengthSb2.deleteCharAt(lengthSb2.length() - 1);
                template.setVehicleLengthCode(lengthSb2.toString());
            }
            // The label is the type names, a slash, then the length names, e.g. X,Y/L1,L2.
            tvCarTypeLength.setText((typeSb.append("/").append(lengthSb)));
        }
    }

    /**
     * Publishes the template. Non-empty inputs overwrite template fields, and a field cleared in
     * the UI clears its template value, so no earlier weight or cube is sent.
     */
    @OnClick(R.id.btn_publish)
    public void onViewClicked() {
        // The goods text is read from the label without trimming. A picked name "A" shown as "A "
        // is therefore stored as "A ". If the label still reads 请选择, the name check passes on that
        // text and the goods-type code check is what stops submission.
        String goodsType = tvGoodsType.getText().toString();
        String loss = etLoss.getText().toString().trim();
        String weight = etWeightT.getText().toString().trim();
        String cube = etWeightS.getText().toString().trim();
        String carNum = etCarNum.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String linkman = etLinkman.getText().toString().trim();
        String linkphone = etLinkphone.getText().toString().trim();
        // The user id is read again on every publish. A missing or empty value fails the first
        // check below.
        template.setmUserId(SPUtils.getInstance().getString("userId"));
        if (!goodsType.equals("")) {
            template.setmGoodsName(goodsType);
        }
        if (!loss.equals("")) {
            template.setmLossRate(loss);
        } else {
            template.setmLossRate(null);
        }
        if (!cube.equals("")) {
            template.setCube(cube);
        } else {
            template.setCube(null);
        }
        if (!weight.equals("")) {
            template.setmWeight(weight);
        } else {
            template.setmWeight(null);
        }
        if (!carNum.equals("")) {
            template.setmVehicleNeedNum(carNum);
        } else {
            template.setmVehicleNeedNum(null);
        }
        if (!price.equals("")) {
            template.setmPrice(price);
        } else {
            template.setmPrice(null);
        }
        if (!linkman.equals("")) {
            template.setmLinkMan(linkman);
        } else {
            template.setmLinkMan(null);
        }
        if (!linkphone.equals("")) {
            template.setmLinkPhone(linkphone);
        } else {
            template.setmLinkPhone(null);
        }
        // Checks run in order and only the first failure shows a message, so the user fixes one
        // field at a time. Loss rate, weight, cube and vehicle count are never checked.
        if (template.getmUserId() == null || template.getmUserId().equals("")) {
            Toast.makeText(context, "error，请重新登录", Toast.LENGTH_SHORT).show();
        } else if (template.getmGoodsName() == null || template.getmGoodsName().equals("")) {
            ToastUtils.showShort("请选择货物名称");
        } else if (template.getmGoodsTypeCode() == null || template.getmGoodsTypeCode().equals("")) {
            Toast.makeText(context, "请选择货物名称", Toast.LENGTH_SHORT).show();
        } else if (template.getmFromCode() == null || template.getmFromCode().equals("")) {
            Toast.makeText(context, "请选择出发地", Toast.LENGTH_SHORT).show();
        } else if (template.getmToCode() == null || template.getmToCode().equals("")) {
            Toast.makeText(context, "请选择目的地", Toast.LENGTH_SHORT).show();
        } else if (template.getmVehicleType() == null || template.getmVehicleType().equals("")) {
            Toast.makeText(context, "请选择车型", Toast.LENGTH_SHORT).show();
        } else if (template.getmPrice() == null || template.getmPrice().equals("")) {
            Toast.makeText(context, "请输入单价", Toast.LENGTH_SHORT).show();
        } else if (template.getmLinkMan() == null || template.getmLinkMan().equals("")) {
            ToastUtils.showShort("请输入联系人");
        } else if (template.getmLinkPhone() == null || template.getmLinkPhone().equals("")) {
            ToastUtils.showShort("请输入联系电话");
        } else if (!RegexUtils.isMobileExact(template.getmLinkPhone()) && !RegexUtils.isTel(template.getmLinkPhone())) {
            ToastUtils.showShort("请输入正确的联系方式");
        } else {
            // This test uses the trimmed displayed labels, not the stored codes. Each city label
            // must differ from both 请选择 and 全国.
            if (tvFromAd.getText().toString().trim().equals("请选择") || tvFromAd.getText().toString().trim().equals("全国") || tvToAd.getText().toString().trim().equals("请选择") || tvToAd.getText().toString().trim().equals("全国")) {
                ToastUtils.showShort("出发地目的地，不可选择全国！");
            } else {
                // A null id is sent as "" for a new template. An edited template carries the id
                // from extra "01".
                template.setTemplateId(templateId == null ? "" : templateId);
                ((PublishSourcesTemplatePresenter) presenter).publishTemplate(template);
            }
        }
    }

    @Override
    public void showLoading() {
        // Calling again while the dialog is visible does nothing, so overlapping requests show
        // only one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showError(String error) {
        // Dismisses the dialog only if it is showing, then toasts the presenter's message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(error);
    }

    @Override
    public void handleResult(Integer resultCode, Object data) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Code 1 follows a publish, 2 carries template details and 3 follows a delete. Any other
        // code only dismisses the dialog.
        switch (resultCode) {

            case 1:
                ToastUtils.showShort("保存货源模板成功");
                // Save and delete both return result code 1 to the caller before finishing.
                setResult(1);
                PublishSourcesTemplateActivity.this.finish();

                break;
            case 2:
                // Labels and text fields are filled from the response. Optional fields are set
                // only when non-empty, so earlier input is kept, while link man and phone are
                // always overwritten.
                FreightTemplateInfoRes ft = (FreightTemplateInfoRes) data;
                tvFromAd.setText(ft.getFromPlace());
                tvToAd.setText(ft.getToPlace());
                tvGoodsType.setText(ft.getGoodsName());
                if (!StringUtils.isEmpty(ft.getLossRate())) {
                    etLoss.setText(ft.getLossRate());
                }
                if (!StringUtils.isEmpty(ft.getWeight())) {
                    etWeightT.setText(ft.getWeight());
                }
                if (!StringUtils.isEmpty(ft.getCube())) {
                    etWeightS.setText(ft.getCube());
                }
                if (!StringUtils.isEmpty(ft.getVehicleLength())) {
                    tvCarTypeLength.setText(ft.getVehicleTypeName() + "/" + ft.getVehicleLength());
                } else {
                    tvCarTypeLength.setText(ft.getVehicleTypeName());
                }
                if (!StringUtils.isEmpty(ft.getVehicleNeedNum())) {
                    etCarNum.setText(ft.getVehicleNeedNum());
                }
                if (!StringUtils.isEmpty(ft.getPrice())) {
                    etPrice.setText(ft.getPrice());
                }
                etLinkman.setText(ft.getLinkman());
                etLinkphone.setText(ft.getLinkphone());
                // Only the codes, goods name, vehicle type and length names are copied into the
                // template; text-field values are read back at publish time. getToCode,
                // getFromCode, getGoodsClassificationCode, getGoodsName and getVehicleType must be
                // non-null, because equals is called on them directly. The length code is not set
                // here, so it keeps its current value unless the vehicle picker is used.
                if (!StringUtils.isEmpty(ft.getVehicleLength())) {
                    template.setVehicleLength(String.valueOf(ft.getVehicleLength()));
                }
                if (!ft.getToCode().equals("")) {
                    template.setmToCode(ft.getToCode());
                }
                if (!ft.getFromCode().equals("")) {
                    template.setmFromCode(ft.getFromCode());
                }
                if (!ft.getGoodsClassificationCode().equals("")) {
                    template.setmGoodsTypeCode(ft.getGoodsClassificationCode());
                }
                if (!ft.getGoodsName().equals("")) {
                    template.setmGoodsName(ft.getGoodsName());
                }
                if (!ft.getVehicleType().equals("")) {
                    template.setmVehicleType(ft.getVehicleType());
                }
                break;
            case 3:
                ToastUtils.showShort("删除成功");
                setResult(1);
                PublishSourcesTemplateActivity.this.finish();
                break;
        }
    }
}
