/*
 * Runs the ID-card screen and provides the static picture helpers that AuthBusinessActivity also
 * calls. Each image tap opens a single-image gallery picker under its own request code.
 * onActivityResult stores the returned path in the slot for that side and shows the picture; for
 * the front only, it also sends the picture to the image upload presenter. The commit button
 * checks both paths and both fields, then builds an AuthIdCardUploadEntity with both pictures as
 * multipart parts and hands it to the main presenter. The upload presenter is attached by hand and
 * detached in onDestroy.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AuthIdCardUploadEntity;
import com.torrelio.lcloud.broker.entity.AuthRes;
import com.torrelio.lcloud.broker.entity.AuthUpLoadRes;
import com.torrelio.lcloud.broker.entity.GetAuthInfoRes;
import com.torrelio.lcloud.broker.entity.IdCardEntity;
import com.torrelio.lcloud.broker.mvp.presenter.UploadImagesPresenter;
import com.torrelio.lcloud.broker.mvp.presenter2.AuthIdCardPresenter;
import com.torrelio.lcloud.broker.mvp.presenter2.ImageUploadPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 身份认证: both sides of the ID card are picked as pictures, the front is sent for recognition (what is recognised
 * fills the fields), and the typed name and number are submitted with the pictures. "01" is the verification type,
 * "02" the rejected record that is submitted again.
 */
public class AuthenticationIdCard extends BaseActivity2 implements ListResultView, ResultView {

    /**
     * Request codes double as 1-based slots: FRONT stores into paths[0] and BACK into paths[1].
     */
    private static final int FRONT = 1;
    private static final int BACK = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_idCard_front)
    ImageView ivFront;
    @BindView(R.id.iv_idCard_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;

    /**
     * One path per side, each null until that side is picked; commit needs both to be set.
     */
    private final String[] paths = new String[2];
    /**
     * Null when the extra is absent; it is passed unchanged into the upload entity.
     */
    private String authType;
    private ImageUploadPresenter imageUploadPresenter;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_id_card;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        imageUploadPresenter = new ImageUploadPresenter(this);
        imageUploadPresenter.attachView(this);
        return new AuthIdCardPresenter(this);
    }

    @Override
    protected void initViews() {
        authType = getIntent().getStringExtra("01");
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("身份认证");
        // The JSON data of a returned GetAuthInfoRes is parsed into AuthRes to prefill name and
        // number. Without the extra, or with a null parse, both fields start empty.
        if (getIntent().hasExtra("02")) {
            AuthRes last = GsonUtils.fromJson(((GetAuthInfoRes) getIntent().getSerializableExtra("02")).getData(), AuthRes.class);
            if (last != null) {
                etName.setText(last.getName());
                etNum.setText(last.getNum());
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_idCard_front, R.id.iv_idCard_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_idCard_front:
                pick(FRONT);
                break;
            case R.id.iv_idCard_back:
                pick(BACK);
                break;
            case R.id.btn_commit:
                String name = etName.getText().toString().trim();
                String num = etNum.getText().toString().trim();
                // A missing side gives one combined message. Name and number are checked only
                // after both pictures exist, and they are trimmed, so blanks count as empty.
                if (paths[0] == null || paths[1] == null) {
                    ToastUtils.showShort("请上传身份证正反面照片");
                } else if (name.isEmpty()) {
                    ToastUtils.showShort("请输入姓名");
                } else if (num.isEmpty()) {
                    ToastUtils.showShort("请输入身份证号码");
                } else {
                    AuthIdCardUploadEntity entity = new AuthIdCardUploadEntity();
                    entity.setUserId(SPUtils.getInstance().getString("userId"));
                    entity.setAuthType(authType);
                    entity.setName(name);
                    entity.setNum(num);
                    // The parts are named "front" and "back", in that order, and each carries its
                    // own file's name.
                    entity.setIdCardImages(Arrays.asList(part("front", paths[0]), part("back", paths[1])));
                    ((AuthIdCardPresenter) presenter).uploadIdCard(entity);
                }
                break;
        }
    }

    /**
     * Shared with AuthBusinessActivity. It opens the gallery for images only, one at a time, with
     * compression on, and the result comes back through the caller's onActivityResult under
     * requestCode.
     */
    static void pick(android.app.Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(requestCode);
    }

    private void pick(int requestCode) {
        pick(this, requestCode);
    }

    /** The path of the picture the selector handed back, or null. */
    static String picked(int resultCode, Intent data) {
        // Any result code other than RESULT_OK, including a cancel, yields null before the data is
        // read. The compressed path is read to match the compression that pick turns on, and only
        // the first item of the returned list is used.
        if (resultCode != RESULT_OK) {
            return null;
        }
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        return media.isEmpty() ? null : media.get(0).getCompressPath();
    }

    /**
     * Wraps a file as a multipart form part, with name as the field and the file's last path
     * segment as the filename. For example, part("front", "/a/b/c.jpg") gives the field front with
     * the filename c.jpg. OkHttp reads the file when the body is written, not here.
     */
    static MultipartBody.Part part(String name, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    /**
     * Returns a resizable one-element ArrayList, unlike the fixed list from
     * Collections.singletonList that it copies.
     */
    static ArrayList<String> list(String value) {
        return new ArrayList<>(Collections.singletonList(value));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is parsed before the request code is checked; an unknown code or an empty
        // pick leaves everything unchanged.
        String path = picked(resultCode, data);
        if (path == null || (requestCode != FRONT && requestCode != BACK)) {
            return;
        }
        // requestCode 1 or 2 maps to index 0 or 1. Picking a side again overwrites its path and
        // its preview.
        paths[requestCode - 1] = path;
        (requestCode == FRONT ? ivFront : ivBack).setImageBitmap(BitmapFactory.decodeFile(path));
        // Only the front is sent for reading, as one-element lists of the field "file" and its
        // path; picking the back only stores it.
        if (requestCode == FRONT) {
            imageUploadPresenter.uploadImages(list("file"), list(path), UploadImagesPresenter.ID_CARD_TYPE);
        }
    }

    /** The recognised front: what was read fills the fields, what was not leaves them as typed. */
    @Override
    public void showResult(Object obj) {
        // Any obj other than an IdCardEntity or null fails this cast. A null obj, or a null or
        // empty name or number, skips only its own field.
        IdCardEntity card = (IdCardEntity) obj;
        if (card != null && card.getName() != null && !card.getName().isEmpty()) {
            etName.setText(card.getName());
        }
        if (card != null && card.getNum() != null && !card.getNum().isEmpty()) {
            etNum.setText(card.getNum());
        }
    }

    @Override
    public void handleResult(Integer type, Object obj) {
        // The dialog is null unless showLoading ran. obj must be an AuthUpLoadRes; its status name
        // is toasted and the screen then closes.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(((AuthUpLoadRes) obj).getStatusName());
        finish();
    }

    @Override
    public void showLoading() {
        // Made once and reused; the isShowing check keeps repeated calls from showing it twice.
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
        // The upload presenter is not the one the base class holds, so it is detached here before
        // super runs.
        imageUploadPresenter.detachView();
        super.onDestroy();
    }
}
