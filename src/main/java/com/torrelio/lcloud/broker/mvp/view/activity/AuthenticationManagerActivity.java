/*
 * Shows the user's verification state for one kind of document, chosen by the string extra "01":
 * "1" fills the idCard views and "2" fills the business views. On each onResume the activity hides
 * every panel and asks OfferPresenter for the user's auth records, using the stored userId and
 * that choice; it also starts GetAccountService. The presenter answers through handleResult or
 * showError. handleResult reveals either the details panel, with name and masked number, or a
 * tappable state row showing the status name. Once a result has arrived, both back paths open
 * MainActivity instead of leaving.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.entity.AuthRes;
import com.torrelio.lcloud.broker.entity.GetAuthInfoRes;
import com.torrelio.lcloud.broker.mvp.presenter2.OfferPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.service.GetAccountService;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import java.util.List;

public class AuthenticationManagerActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_idCard)
    RelativeLayout mRlIdCard;
    @BindView(R.id.rl_business)
    RelativeLayout mRlBusiness;
    @BindView(R.id.tv_idCardState)
    TextView tvIdCardState;
    @BindView(R.id.tv_bussinessState)
    TextView tvBussinessState;
    @BindView(R.id.ll_idCard_img)
    LinearLayout llIdCardImg;
    @BindView(R.id.ll_business_img)
    LinearLayout llBusinessImg;
    @BindView(R.id.tv_idCardName)
    TextView tvIdCardName;
    @BindView(R.id.tv_idCardNum)
    TextView tvIdCardNum;
    @BindView(R.id.tv_businessName)
    TextView tvBusinessName;
    @BindView(R.id.tv_businessNum)
    TextView tvBusinessNum;

    /**
     * Created on the first showLoading call and then reused; handleResult and showError dismiss it
     * only if it was ever created.
     */
    private LoadingDialog loadingDialog;

    /**
     * Value of the "01" extra, passed to the presenter and forwarded to every submission screen
     * this activity opens.
     */
    private String mSkipWay;

    /**
     * Auth records from the last state-1 result. The click handler reads only element 0 and treats
     * null or empty as nothing submitted yet.
     */
    private List<GetAuthInfoRes> result;

    /**
     * Set by the first state-1 result and never cleared, so from then on both the title back
     * button and the system back key open MainActivity.
     */
    private boolean isSkip = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_manager;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return initPresenter();
    }

    /**
     * Stores the presenter in the inherited field as well as returning it. onResume casts that
     * field back to OfferPresenter, so the two must agree.
     */
    protected OfferPresenter initPresenter() {
        presenter = new OfferPresenter(AuthenticationManagerActivity.this);
        return (OfferPresenter) presenter;
    }

    @Override
    protected void initViews() {
        if (getIntent().hasExtra("01")) {
            mSkipWay = getIntent().getStringExtra("01");
        }

        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("实名认证");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.d("onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four panels are hidden before each request so that, on returning from a submission
        // screen, only the panel picked by the fresh result is visible. A state-1 result with an
        // empty list leaves them all hidden. The service below is started on every resume, not
        // just the first.
        llBusinessImg.setVisibility(View.GONE);
        llIdCardImg.setVisibility(View.GONE);
        mRlIdCard.setVisibility(View.GONE);
        mRlBusiness.setVisibility(View.GONE);
        ((OfferPresenter) presenter).getAuthInfo(SPUtils.getInstance().getString("userId"), mSkipWay);

        startService(new Intent(this, GetAccountService.class));
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        // Once a result has arrived, MainActivity is started without calling finish().
        if (isSkip){
            startActivity(new Intent(this, MainActivity.class));
        }else {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog only when it is not already showing, so repeated calls reuse the single
        // dialog instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title back button: once isSkip is set, the system back key opens
        // MainActivity instead of the default back handling.
        if (isSkip){
            startActivity(new Intent(this, MainActivity.class));
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void handleResult(Integer state, Object result) {
        // Only state 1 is handled here; any other state is ignored by this method.
        if (state == 1) {
            isSkip = true;
            this.result = (List<GetAuthInfoRes>) result;
            // Only the first record is used. Status "2" shows the details panel; any other status
            // shows the state row with its status name so the user can tap it.
            if (mSkipWay.equals("1") && this.result.size()>0) {  //身份证
                String status = this.result.get(0).getStatus();

                if (status.equals("2")) {  //已通过
                    llIdCardImg.setVisibility(View.VISIBLE);
                    AuthRes authRes = GsonUtils.fromJson(this.result.get(0).getData(), AuthRes.class);
                    tvIdCardName.setText(authRes.getName());
                    String str = authRes.getNum();
                    // Masks a run of 3 digits, 12 digits and 3 word characters, keeping both ends:
                    // "123456789012345678" becomes "123************678". A number with no such
                    // 18-character run is shown unchanged.
                    String regEx = "(\\d{3})\\d{12}(\\w{3})";
                    String replace = str.replaceAll(regEx, "$1************$2");
                    tvIdCardNum.setText(replace);

                } else {
                    mRlIdCard.setVisibility(View.VISIBLE);
                    String statusName = this.result.get(0).getStatusName();
                    tvIdCardState.setText(statusName);
                }
            } else if (mSkipWay.equals("2") && this.result.size()>0) {  //营业执照
                String status = this.result.get(0).getStatus();
                if (status.equals("2")) {
                    llBusinessImg.setVisibility(View.VISIBLE);
                    AuthRes authRes = GsonUtils.fromJson(this.result.get(0).getData(), AuthRes.class);
                    tvBusinessName.setText(authRes.getName());
                    String str = authRes.getNum();
                    String regEx = "(\\d{3})\\d{12}(\\w{3})";
                    String replace = str.replaceAll(regEx, "$1************$2");
                    tvBusinessNum.setText(replace);

                } else {
                    mRlBusiness.setVisibility(View.VISIBLE);
                    String statusName = this.result.get(0).getStatusName();
                    tvBussinessState.setText(statusName);
                }
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(error);
    }

    /**
     * Both rows share this handler, which switches on the clicked view id and acts on the first
     * record's status. "0" opens a blank form, "1" and "2" only toast the status name, and "3"
     * opens the form with the old record in extra "02" for resubmission. Any other status does
     * nothing, and with no records the blank form opens. Every form launch forwards mSkipWay as
     * "01".
     */
    @OnClick({R.id.rl_business, R.id.rl_idCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_business://营业执照
                if (result != null && result.size()>0) {
                    String status = result.get(0).getStatus();
                    if (status.equals("0")) {
                        Intent intent = new Intent(this, AuthBusinessActivity.class);
                        intent.putExtra("01", mSkipWay);
                        startActivity(intent);
                    } else if (status.equals("1")) {
                        ToastUtils.showShort(result.get(0).getStatusName());
                    } else if (status.equals("2")) {//审核通过
                        ToastUtils.showShort(result.get(0).getStatusName());
                    } else if (status.equals("3")) {//带上次的资料重新提交
                        Intent intent = new Intent(this, AuthBusinessActivity.class);
                        intent.putExtra("01", mSkipWay);
                        intent.putExtra("02", result.get(0));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, AuthBusinessActivity.class);
                    intent.putExtra("01", mSkipWay);
                    startActivity(intent);
                }
                break;
            case R.id.rl_idCard://身份证
                // Same status rules as the business row, but opening AuthenticationIdCard instead.
                if (result != null && result.size()>0) {
                    String status1 = result.get(0).getStatus();
                    if (status1.equals("0")) {
                        Intent intent = new Intent(this, AuthenticationIdCard.class);
                        intent.putExtra("01", mSkipWay);
                        startActivity(intent);
                    } else if (status1.equals("1")) {
                        ToastUtils.showShort(result.get(0).getStatusName());
                    } else if (status1.equals("2")) {//已认证
                        ToastUtils.showShort(result.get(0).getStatusName());
                    } else if (status1.equals("3")) {//带上次的资料重新提交
                        Intent intent = new Intent(this, AuthenticationIdCard.class);
                        intent.putExtra("01", mSkipWay);
                        intent.putExtra("02", result.get(0));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, AuthenticationIdCard.class);
                    intent.putExtra("01", mSkipWay);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
