/*
 * Shows the "mine" account screen. Profile text comes from values in SPUtils, and entries lead to
 * settings, coupons, certification, goods templates, wallet and sharing. The profile fields are
 * refilled in onResume, when the fragment is un-hidden, and when an EventBus ValueHolder event
 * with the value "ToMineFragment" arrives. Whether a user is logged in is decided throughout by
 * whether a userId key is stored. The fragment asks CarSourceListPresenter for the module
 * configuration when its data is first loaded and each time it is shown again. The answer, through
 * showResult or showError, decides whether the wallet entry is visible.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.common.ValueHolder;
import com.torrelio.lcloud.broker.entity.WalletIsShowRes;
import com.torrelio.lcloud.broker.mvp.presenter2.CarSourceListPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.CertificationSelectActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GoodsSourcesTemplateActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SettingActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ShareActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WalletActivity;
import com.torrelio.lcloud.broker.mvp2.activity.coupon.CouponActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 我的
 */

public class MineFragment extends BaseMvpFragment implements ResultView {

    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_isAuth)
    TextView tvIsAuth;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.ll_goodsManage)
    LinearLayout llGoodsManage;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tvCouponMsg)
    TextView tvCouponMsg;
    @BindView(R.id.tvShareMsg)
    TextView tvShareMsg;

    /**
     * Created the first time showLoading runs. showResult and showError dismiss it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter2 newPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initViews(View contentView, Bundle save) {

    }

    /**
     * The first request for the module configuration; the answer sets whether the wallet entry is
     * shown.
     */
    @Override
    protected void initData(Bundle save) {
        ((CarSourceListPresenter) presenter).getModuleConfig();
    }

    /**
     * ll_credit, ll_help and ll_zxing are bound here but have no case, so tapping them does
     * nothing. Every other entry except the login row and the settings icon needs a stored userId
     * and otherwise shows a login toast.
     */
    @OnClick({R.id.ll_login, R.id.iv_setting, R.id.ll_auth, R.id.llCoupon,R.id.ll_zxing, R.id.ll_credit, R.id.ll_goodsManage, R.id.ll_money, R.id.ll_help, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                // Login here depends only on whether a userId key exists, not on its value.
                if (SPUtils.getInstance().contains("userId")) {
                    ToastUtils.showShort("已登录");
                } else {
                    startActivity(new Intent(getActivity(), GetDynamicCodeActivity.class));
                }
                break;
            case R.id.iv_setting:

                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.llCoupon:
                if (SPUtils.getInstance().contains("userId")) {
                    CouponActivity.start(context);
                }else {
                    ToastUtils.showShort("请登录");
                }
                break;

            //实名认证
            case R.id.ll_auth:
                if (SPUtils.getInstance().contains("userId")) {
                    if (SPUtils.getInstance().contains("authType")) {
                        if (SPUtils.getInstance().getString("authType").equals("1")) {
                            Intent intent = new Intent(context, AuthenticationManagerActivity.class);
                            intent.putExtra("01", "1");
                            startActivity(intent);
                        } else {
                            if (SPUtils.getInstance().getString("authType").equals("2")) {
                                Intent intent = new Intent(context, AuthenticationManagerActivity.class);
                                intent.putExtra("01", "2");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getActivity(), CertificationSelectActivity.class));
                            }
                        }
                    } else {
                        startActivity(new Intent(getActivity(), CertificationSelectActivity.class));
                    }
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_goodsManage:
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(context, GoodsSourcesTemplateActivity.class));
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_money:
                if (SPUtils.getInstance().contains("userId")) {
                    // Only isAuth "1" opens the wallet. Any other value shows a dialog whose
                    // cancel button just closes it.
                    if (SPUtils.getInstance().getString("isAuth").equals("1")) {
                        Intent intent = new Intent(getActivity(), WalletActivity.class);
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("未实名认证")//设置对话框标题
                                .setMessage("认证完成后，可进入钱包。")//设置显示的内容
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setPositiveButton("认证", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Passes "2" when authType is "2" and "1" in every other case,
                                // including when authType is missing.
                                startActivity(new Intent(context, AuthenticationManagerActivity.class).putExtra("01", "2".equals(SPUtils.getInstance().getString("authType")) ? "2" : "1"));
                            }
                        }).create().show();
                    }
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_share:
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(context, ShareActivity.class));
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
        }
    }

    /**
     * Refills the profile every time the fragment resumes, so edits made on other screens appear
     * when the user returns. With no userId the name and certification fields show a login prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SPUtils.getInstance().contains("userId")) {
            tvName.setText(SPUtils.getInstance().getString("nickName"));
            tvMobile.setText(SPUtils.getInstance().getString("mobile"));
            tvIsAuth.setText(SPUtils.getInstance().getString("isAuthName"));
            tvCouponMsg.setText(SPUtils.getInstance().getString("couponMsg"));
            tvShareMsg.setText(SPUtils.getInstance().getString("shareMsg"));
            tvInviteCode.setText(String.format(getResources().getString(R.string.account_invitation), SPUtils.getInstance().getString("invitationCode")));
        } else {
            tvName.setText("请登录");
            tvMobile.setText("");
            tvIsAuth.setText("请登录");
            tvInviteCode.setText("");
        }
    }

    /**
     * Showing or hiding a fragment does not call onResume. This method therefore refills the
     * profile and asks for the module configuration again each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (SPUtils.getInstance().contains("userId")) {
                tvName.setText(SPUtils.getInstance().getString("nickName"));
                tvMobile.setText(SPUtils.getInstance().getString("mobile"));
                tvIsAuth.setText(SPUtils.getInstance().getString("isAuthName"));
                tvInviteCode.setText(String.format(getResources().getString(R.string.account_invitation), SPUtils.getInstance().getString("invitationCode")));
                tvCouponMsg.setText(SPUtils.getInstance().getString("couponMsg"));
                tvShareMsg.setText(SPUtils.getInstance().getString("shareMsg"));
            } else {
                tvName.setText("请登录");
                tvMobile.setText("");
                tvIsAuth.setText("请登录");
                tvInviteCode.setText("");
            }
            ((CarSourceListPresenter) presenter).getModuleConfig();
        }
    }

    /**
     * Registers for EventBus events as soon as the fragment is created. If register throws, for
     * example when the fragment is already registered, the error is logged and onCreate carries
     * on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Unregisters to match the registration in onCreate, so no events reach the fragment after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update the views directly. Events with any other value
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {

        if (event.getValue().equals("ToMineFragment")) {
            if (SPUtils.getInstance().contains("userId")) {
                tvName.setText(SPUtils.getInstance().getString("nickName"));
                tvMobile.setText(SPUtils.getInstance().getString("mobile"));
                tvIsAuth.setText(SPUtils.getInstance().getString("isAuthName"));
                tvInviteCode.setText(String.format(getResources().getString(R.string.account_invitation), SPUtils.getInstance().getString("invitationCode")));
                tvCouponMsg.setText(SPUtils.getInstance().getString("couponMsg"));
                tvShareMsg.setText(SPUtils.getInstance().getString("shareMsg"));
            } else {
                tvName.setText("请登录");
                tvMobile.setText("");
                tvIsAuth.setText("请登录");
                tvInviteCode.setText("");
            }
        }
    }

    /**
     * Stores the new presenter in the inherited presenter field. The casts in initData and
     * onHiddenChanged depend on it being a CarSourceListPresenter.
     */
    protected CarSourceListPresenter createPresenter() {
        return (CarSourceListPresenter) (presenter = new CarSourceListPresenter(this));
    }

    /**
     * Reuses one dialog and returns early if it is already showing, so overlapping requests never
     * stack dialogs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    /**
     * Closes the loading dialog and reads the result as a WalletIsShowRes. A wallet-module flag of
     * "1" shows the wallet entry; any other value removes it from the layout with GONE.
     */
    @Override
    public void showResult(Object result) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        WalletIsShowRes isShowRes = (WalletIsShowRes) result;
        if (isShowRes.getWalletModuleIsShow().equals("1")) {
            llMoney.setVisibility(View.VISIBLE);
        } else {
            llMoney.setVisibility(View.GONE);
        }
    }

    /**
     * On error the loading dialog is closed and the wallet entry is hidden. The wallet is shown
     * only after a successful answer.
     */
    @Override
    public void showError(String msg) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        llMoney.setVisibility(View.GONE);
    }
}
