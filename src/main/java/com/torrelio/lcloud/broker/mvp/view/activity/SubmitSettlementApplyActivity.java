/*
 * Lets the user enter a card number, a cardholder name and a loss amount for an order, attach
 * images of the loading and unloading slips, optionally pick an oil card, and send it all through
 * SettlementPresenter. The order number and any images already on the server arrive as intent
 * extras and are shown with Glide. Images picked from the gallery are kept as local file paths and
 * win over the server URLs, both when previewing and when submitting. onBtnCommitClicked uses the
 * URL/path combination to choose between uploading multipart image parts and sending the text
 * fields only. The presenter answers through the ResultView callbacks, which close the shared
 * LoadingDialog and, on success, finish with result code 1.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.SubmitSettlementApplyReq;
import com.torrelio.lcloud.broker.mvp.presenter2.SettlementPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.mvp.view.fragment.PhotoViewFragment;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitSettlementApplyActivity extends BaseActivity2 implements ResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_add)
    TextView tvTitleAdd;
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.et_loss_price)
    EditText etLossPrice;
    @BindView(R.id.cv_loadingImg)
    CardView cvLoadingImg;
    @BindView(R.id.cv_receiverImg)
    CardView cvReceiverImg;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_loadingImg)
    ImageView ivLoadImg;
    @BindView(R.id.iv_receiveImg)
    ImageView ivReceiveImg;
    @BindView(R.id.ll_oil_card)
    LinearLayout llOilCard;
    @BindView(R.id.tv_oil_card)
    TextView tvOilCard;

    private String orderNo;//订单编号
    /**
     * Server URL of an existing loading slip, set only from intent extra "02"; when non-null, a
     * new upload for this slot is optional on submit.
     */
    private String shippingOrderImgUrl;   //上传装货单图片Url
    /**
     * Server URL of an existing unloading slip, set only from intent extra "03"; when non-null,
     * the receipt slot needs no new pick on submit.
     */
    private String receiptImgUrl;   //上传卸货单图片Url

    /**
     * Compressed local file of a newly picked loading slip, set in onActivityResult for request
     * code 1; when non-null it replaces the server image in preview and upload.
     */
    private String shippingOrderImgPath;   //上传装货单图片路径
    /**
     * Compressed local file of a newly picked receipt, set for request code 2; same priority over
     * receiptImgUrl as the loading slip path.
     */
    private String receiptImgPath;   //上传卸货单图片路径

    /**
     * Shared by the Glide callbacks in initData and the ResultView methods; every dismiss checks
     * null and isShowing, so a later callback finding it closed does nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Card id returned by SelectOilActivity; stays null when no oil card is chosen and is passed
     * unchanged to both request constructors.
     */
    private String oilCardId = null;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Also stores the presenter in the base class field, so the later casts of presenter to
     * SettlementPresenter succeed.
     */
    protected SettlementPresenter newPresenter() {
        presenter = new SettlementPresenter(this);
        return (SettlementPresenter) presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("提交结算申请");
        // The dialog opened here stays up until an image load in initData succeeds or fails, or
        // until initData finds no image extras.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(SubmitSettlementApplyActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_settlement_apply;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Extra "01" is the order number sent with every submit.
        orderNo = getIntent().getStringExtra("01");

        if (getIntent().hasExtra("02")) {
            shippingOrderImgUrl = getIntent().getStringExtra("02");
            // Loads as a Bitmap into a SimpleTarget so it can be set straight on ivLoadImg;
            // success and failure both close the dialog.
            Glide.with(SubmitSettlementApplyActivity.this).asBitmap().load(shippingOrderImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    showImage(resource, transition);
                }

                public void showImage(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ivLoadImg.setImageBitmap(resource);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
        // When both extras are present, whichever load finishes first closes the dialog, and the
        // other callback then finds it not showing.
        if (getIntent().hasExtra("03")) {
            receiptImgUrl = getIntent().getStringExtra("03");

            Glide.with(SubmitSettlementApplyActivity.this).asBitmap().load(receiptImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    showImage(resource, transition);
                }

                public void showImage(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ivReceiveImg.setImageBitmap(resource);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
        // With no image URL, no Glide callback will run, so the dialog must be closed here or it
        // would stay on screen.
        if (!getIntent().hasExtra("02") && !getIntent().hasExtra("03")) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.cv_loadingImg)
    public void onCvLoadingImgClicked() {
        // A local pick wins over the server URL; once either exists, a tap opens the preview
        // instead of the gallery.
        if (shippingOrderImgPath != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            // PhotoViewFragment gets the image location under "01" and the slot under "02": 1 is
            // the loading slip, 2 is the receipt.
            bundle.putString("01", shippingOrderImgPath);
            bundle.putInt("02", 1);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else if (shippingOrderImgUrl != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", shippingOrderImgUrl);
            bundle.putInt("02", 1);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else {
            // Picks a single compressed image; request code 1 routes the result in
            // onActivityResult to the loading slip slot.
            PictureSelector.create(SubmitSettlementApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .minimumCompressSize(100)
                    .compress(true)
                    .cropCompressQuality(500)
                    .forResult(1);
        }
    }

    @OnClick(R.id.cv_receiverImg)
    public void onCvReceiverImgClicked() {
        if (receiptImgPath != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", receiptImgPath);
            bundle.putInt("02", 2);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else if (receiptImgUrl != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", receiptImgUrl);
            bundle.putInt("02", 2);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else {
            // Request code 2 routes the picked image to the receipt slot.
            PictureSelector.create(SubmitSettlementApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .minimumCompressSize(100)
                    .compress(true)
                    .cropCompressQuality(500)
                    .forResult(2);
        }
    }

    @OnClick({R.id.ll_oil_card})
    public void onViewClicked() {
        // Request code 3; onActivityResult reads the chosen card only when SelectOilActivity
        // answers with result code 3.
        Intent intent = new Intent(context, SelectOilActivity.class);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.btn_commit)
    public void onBtnCommitClicked() {
        // Fields are checked in order and only the first empty one is reported; input made only of
        // whitespace counts as empty because of trim.
        if (etCardNum.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入卡号");
        } else if (etCardName.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入持卡人姓名");
        } else if (etLossPrice.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入损耗金额");
        } else {

            // Parallel lists: entry i of partNames is the multipart field name for the file at
            // entry i of filePaths.
            ArrayList<String> partNames = new ArrayList<>();
            ArrayList<String> filePaths = new ArrayList<>();

            // The four blocks below test the four null/non-null combinations of the two URLs, so
            // exactly one runs. In each, a slot with no server URL needs a local path, and only
            // locally picked images are uploaded.
            if (shippingOrderImgUrl == null && receiptImgUrl == null) {
                if (shippingOrderImgPath != null && receiptImgPath != null) {
                    filePaths.add(shippingOrderImgPath);
                    partNames.add("ShippingOrederImg");
                    filePaths.add(receiptImgPath);
                    partNames.add("receiptImg");
                    submitWithImages(partNames, filePaths);
                } else {
                    ToastUtils.showShort("请选择上传装/卸货单");
                }
            }

            //装货单有图
            if (shippingOrderImgUrl != null && receiptImgUrl == null) {
                //未改为本地路径上传
                if (shippingOrderImgPath == null && receiptImgPath != null) {
                    // Only the receipt is missing on the server, so the new receipt is the only
                    // part sent and no shipping part is built.
                    filePaths.add(receiptImgPath);
                    partNames.add("receiptImg");
                    submitWithImages(partNames, filePaths);
                } else if (shippingOrderImgPath != null && receiptImgPath != null) {       //改为本地路径,上传本地路径图片
                    filePaths.add(shippingOrderImgPath);
                    partNames.add("ShippingOrederImg");
                    filePaths.add(receiptImgPath);
                    partNames.add("receiptImg");
                    submitWithImages(partNames, filePaths);
                } else {
                    ToastUtils.showShort("请选择上传装/卸货单");
                }

            }
            //卸货单有图
            if (shippingOrderImgUrl == null && receiptImgUrl != null) {
                // Mirror case: the loading slip has no server URL, so it must be picked, and it is
                // the only part sent unless a receipt was also picked.
                if (shippingOrderImgPath != null && receiptImgPath == null) {
                    filePaths.add(shippingOrderImgPath);
                    partNames.add("ShippingOrederImg");
                    submitWithImages(partNames, filePaths);
                } else if (shippingOrderImgPath != null && receiptImgPath != null) {
                    filePaths.add(shippingOrderImgPath);
                    partNames.add("ShippingOrederImg");
                    filePaths.add(receiptImgPath);
                    partNames.add("receiptImg");
                    submitWithImages(partNames, filePaths);

                } else {
                    ToastUtils.showShort("请选择上传装/卸货单");
                }

            }

            //装卸货单都有图
            if (shippingOrderImgUrl != null && receiptImgUrl != null) {
                //都没有改图片
                if (shippingOrderImgPath == null && receiptImgPath == null) {
                    // Nothing was replaced, so updateSettlementApply is called with no image
                    // parts; for example, both extras were given and no gallery pick was made.
                    submitWithoutImages();
                } else if (shippingOrderImgPath != null && receiptImgPath == null) {//只改了一张装货单
                    // Only the replaced image is sent; a slot whose path is null keeps its server
                    // URL and adds no part.
                    filePaths.add(shippingOrderImgPath);
                    partNames.add("ShippingOrederImg");
                    submitWithImages(partNames, filePaths);
                } else if (shippingOrderImgPath == null && receiptImgPath != null) {
                    filePaths.add(receiptImgPath);
                    partNames.add("receiptImg");
                    submitWithImages(partNames, filePaths);
                } else if (shippingOrderImgPath != null && receiptImgPath != null) {
                    filePaths.add(shippingOrderImgPath);
                    partNames.add("ShippingOrederImg");
                    filePaths.add(receiptImgPath);
                    partNames.add("receiptImg");
                    submitWithImages(partNames, filePaths);

                } else {
                    ToastUtils.showShort("请选择上传装/卸货单");
                }
            }
        }
    }

    /**
     * Builds one part per path, reads the user id stored under "userId" in SPUtils, and calls
     * submitSettlementApply; the answer returns through showLoading, showResult or showError.
     */
    public void submitWithImages(ArrayList<String> partNames, ArrayList<String> filePaths) {
        List<MultipartBody.Part> parts = buildImageParts(partNames, filePaths);
        SubmitSettlementApplyReq req = new SubmitSettlementApplyReq(SPUtils.getInstance().getString("userId"), orderNo, etCardNum.getText().toString().trim(),
                etCardName.getText().toString().trim(), etLossPrice.getText().toString().trim(), parts, oilCardId);
        ((SettlementPresenter) presenter).submitSettlementApply(req);
    }

    /**
     * Uses the request constructor without parts and calls updateSettlementApply instead of
     * submitSettlementApply.
     */
    public void submitWithoutImages() {
        SubmitSettlementApplyReq quickOrderReq = new SubmitSettlementApplyReq(SPUtils.getInstance().getString("userId"), orderNo, etCardNum.getText().toString().trim(),
                etCardName.getText().toString().trim(), etLossPrice.getText().toString().trim(), oilCardId);
        ((SettlementPresenter) presenter).updateSettlementApply(quickOrderReq);
    }

    /**
     * Called by the presenter; reuses the dialog or creates it, and shows it only if it is not
     * already showing.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(SubmitSettlementApplyActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The result value is ignored; result code 1 goes back to whichever activity started this one
     * for a result.
     */
    @Override
    public void showResult(Object result) {
        ToastUtils.showShort("提交成功");

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        setResult(1);
        finish();

    }

    /**
     * The screen stays open with all inputs and picked images kept, so the user can submit again.
     */
    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is -1, so the oil card answer with result code 3 never enters this block and
        // is handled below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Image
                case 1: {
                    // The picker was limited to one image, so only the first entry is read; its
                    // compressed path is used, and an empty path leaves the previous image and
                    // path as they were.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path = selectList.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(path)) {
                        // Decoding shows the pick at once; storing the path makes preview and
                        // submit use the new file from now on.
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        ivLoadImg.setImageBitmap(bitmap);
                        shippingOrderImgPath = path;
                    }
                }
                break;
                case 2: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path = selectList.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        ivReceiveImg.setImageBitmap(bitmap);
                        receiptImgPath = path;
                    }
                }
                break;
            }
        }

        // SelectOilActivity answers with result code 3: extra "03" is the card id and "04" an
        // amount shown with the unit suffix, for example "200" becomes "200元".
        if (resultCode == 3 && requestCode == 3) {
            oilCardId = data.getStringExtra("03");
            String money = data.getStringExtra("04");
            tvOilCard.setText(money + "元");
        }
    }

    /**
     * Turns each path into a File and pairs it by index with its field name, so both lists must
     * have the same size and order. For example, names [ShippingOrederImg, receiptImg] and paths
     * [/a/x.jpg, /b/y.jpg] give two parts with file names x.jpg and y.jpg.
     */
    private List<MultipartBody.Part> buildImageParts(ArrayList<String> partNames, ArrayList<String> filePaths) {
        ArrayList<File> files = new ArrayList<>();
        for (String filePath : filePaths) {
            File file = new File(filePath);
            files.add(file);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < partNames.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            parts.add(MultipartBody.Part.createFormData(partNames.get(i), files.get(i).getName(), requestBody));
        }
        return parts;
    }


}
