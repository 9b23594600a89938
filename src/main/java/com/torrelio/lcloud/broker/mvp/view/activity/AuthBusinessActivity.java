/*
 * Runs the business-licence screen as two request flows in one activity. Picking a licence picture
 * stores its path and passes it to the image upload presenter. The commit button sends that same
 * picture, with the typed fields, through the main presenter. The upload presenter is created
 * alongside the main one and attached with this activity as its view, so this activity detaches it
 * in onDestroy. The picture helpers pick, picked, part and list come from AuthenticationIdCard.
 * handleResult closes the screen after a toast, while showError only toasts and leaves the form
 * open for another try.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AuthBusinessUploadReq;
import com.torrelio.lcloud.broker.entity.AuthRes;
import com.torrelio.lcloud.broker.entity.AuthUpLoadRes;
import com.torrelio.lcloud.broker.entity.BusinessEntity;
import com.torrelio.lcloud.broker.entity.GetAuthInfoRes;
import com.torrelio.lcloud.broker.mvp.presenter.UploadImagesPresenter;
import com.torrelio.lcloud.broker.mvp.presenter2.AuthBusinessPresenter;
import com.torrelio.lcloud.broker.mvp.presenter2.ImageUploadPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * 企业认证: the business licence is picked as a picture and sent for recognition (what is recognised fills the
 * fields), then the typed company name and licence number are submitted with it. "02" is the rejected record that is
 * submitted again.
 */
public class AuthBusinessActivity extends BaseActivity2 implements ListResultView, ResultView {

    /**
     * Request code for the licence picker; onActivityResult ignores results that come back under
     * any other code.
     */
    private static final int LICENCE = 1;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;

    /**
     * Path of the picked licence picture; it stays null until a pick succeeds, and commit refuses
     * to submit while it is null.
     */
    private String path;
    private ImageUploadPresenter imageUploadPresenter;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_business;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        // The second presenter is held in a field and attached to this activity by hand. Only the
        // returned object becomes presenter (see the cast in onViewClicked), so onDestroy must
        // detach this one itself.
        imageUploadPresenter = new ImageUploadPresenter(this);
        imageUploadPresenter.attachView(this);
        return new AuthBusinessPresenter(this);
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("企业认证");
        // Extra "02" holds a GetAuthInfoRes whose data is JSON text of the previous AuthRes; its
        // name and number prefill the fields. Without the extra, or when parsing yields null, both
        // fields start empty.
        if (getIntent().hasExtra("02")) {
            AuthRes last = GsonUtils.fromJson(((GetAuthInfoRes) getIntent().getSerializableExtra("02")).getData(), AuthRes.class);
            if (last != null) {
                etName.setText(last.getName());
                etNum.setText(last.getNum());
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_business, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_business:
                AuthenticationIdCard.pick(this, LICENCE);
                break;
            case R.id.btn_commit:
                // Input is trimmed, so text of only spaces counts as empty. The checks run in the
                // order picture, name, number, and only the first one that fails is shown. When
                // all pass, the request carries the userId saved in SPUtils and the picture as a
                // multipart part named "file".
                String name = etName.getText().toString().trim();
                String num = etNum.getText().toString().trim();
                if (path == null) {
                    ToastUtils.showShort("请上传营业执照照片");
                } else if (name.isEmpty()) {
                    ToastUtils.showShort("请输入企业名称");
                } else if (num.isEmpty()) {
                    ToastUtils.showShort("请输入营业执照号码");
                } else {
                    ((AuthBusinessPresenter) presenter).uploadBusinessAuth(
                            new AuthBusinessUploadReq(SPUtils.getInstance().getString("userId"), name, num, AuthenticationIdCard.part("file", path)));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picked returns null for a cancelled pick or an empty selection, so the stored path and
        // the preview stay as they were.
        String picked = AuthenticationIdCard.picked(resultCode, data);
        if (picked == null || requestCode != LICENCE) {
            return;
        }
        // Only a successful licence pick replaces the path. The preview is decoded straight from
        // the file, and the same picture is sent once for reading, as one-element lists holding
        // the field name "file" and the path.
        path = picked;
        ivBusiness.setImageBitmap(BitmapFactory.decodeFile(path));
        imageUploadPresenter.uploadImages(AuthenticationIdCard.list("file"), AuthenticationIdCard.list(path), UploadImagesPresenter.BUSINESS_TYPE);
    }

    /** The recognised licence: what was read fills the fields, what was not leaves them as typed. */
    @Override
    public void showResult(Object obj) {
        // Any obj other than a BusinessEntity or null fails this cast. A null obj, or a null or
        // empty name or number, skips only its own field.
        BusinessEntity licence = (BusinessEntity) obj;
        if (licence != null && licence.getName() != null && !licence.getName().isEmpty()) {
            etName.setText(licence.getName());
        }
        if (licence != null && licence.getNum() != null && !licence.getNum().isEmpty()) {
            etNum.setText(licence.getNum());
        }
    }

    @Override
    public void handleResult(Integer type, Object obj) {
        // The dialog exists only if showLoading ran, hence the null check. obj must be an
        // AuthUpLoadRes; its status name is toasted before the screen closes.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(((AuthUpLoadRes) obj).getStatusName());
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; the isShowing check keeps repeated calls from
        // calling show() again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showError(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Detached before super runs, so the upload presenter stops referring to this activity.
        imageUploadPresenter.detachView();
        super.onDestroy();
    }
}
