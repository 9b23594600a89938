/*
 * Settings screen that shows the disk cache size in megabytes and the app version name, and routes
 * taps on its rows to account security, cache clearing, feedback, an about page and logout.
 * getLayoutId, initViews and initData override BaseActivity hooks, and the views they touch are
 * filled in by SettingActivity_ViewBinding. Login state is simply whether the "userId" key exists
 * in the default SPUtils preferences. The account row checks that key, and logout deletes it along
 * with the other stored profile keys.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_account_safe)
    TextView tvAccountSafe;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_cacheNum)
    TextView tvCacheNum;
    @BindView(R.id.tv_versionCode)
    TextView tvVersionCode;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
    }

    @Override
    protected void showLoadingDialog() {

    }

    /**
     * Reads the disk cache size in bytes and shows it as megabytes with two decimals, then shows
     * the app's version name.
     */
    @Override
    protected void initData() {
        double cacheNum = CacheDiskUtils.getInstance().getCacheSize();
        // Dividing by 1024 twice turns bytes into megabytes: 3145728 bytes gives "3.00" and an
        // empty cache gives "0.00". String.format uses the default locale, so the decimal
        // separator can be a comma. The same formula is repeated after clearing, so change both
        // places together.
        String strNum = String.format("%.2f", cacheNum * 1.0 / 1024 / 1024);
        tvCacheNum.setText(strNum + "M");
        String vName = AppUtils.getAppVersionName();
        tvVersionCode.setText(vName);
    }


    /**
     * One handler serves all six ids in the annotation. A new clickable id must be added to the
     * annotation and as a case below, otherwise the tap is either not wired or matches no case and
     * does nothing.
     */
    @OnClick({R.id.ib_back,R.id.ll_about, R.id.ll_clear_cache, R.id.tv_account_safe, R.id.tv_help, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_account_safe:
                // Being logged in means only that the "userId" key is present. Its value is not
                // checked.
                boolean isLogin = SPUtils.getInstance().contains("userId");
                if (isLogin) {
                    Intent intent1 = new Intent(context, AccountSafeActivity.class);
                    startActivity(intent1);
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_clear_cache:
                // The size is read again rather than reused from initData, because the cache may
                // have changed since the screen opened. At zero the confirm dialog is skipped and
                // a "no cache" toast is shown instead.
                double cacheNum = CacheDiskUtils.getInstance().getCacheSize();
                if (cacheNum > 0) {
                    new AlertDialog.Builder(this)
                            .setTitle("确认删除缓存数据？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // After clear() the size is re-read rather than assumed to be
                                    // zero, so the label shows whatever CacheDiskUtils reports
                                    // afterwards.
                                    CacheDiskUtils.getInstance().clear();
                                    double cacheNum = CacheDiskUtils.getInstance().getCacheSize();
                                    String strNum = String.format("%.2f", cacheNum * 1.0 / 1024 / 1024);
                                    tvCacheNum.setText(strNum + "M");
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            }).create().show();
                } else {
                    ToastUtils.showShort("暂无缓存");
                }
                break;
            case R.id.tv_help:
                Intent intent = new Intent(this,FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:
                Intent intent3 = new Intent(context, WebViewActivity.class);
                // The about page URL travels under the extra key "01", so WebViewActivity must
                // read that same key.
                intent3.putExtra("01", ApiUrls.ABOUT_US_PAGE_URL);
                startActivity(intent3);
                break;
            case R.id.tv_logout:
                // Removes the same thirteen profile keys that SplashActivity clears when "userId"
                // is absent; keep both lists in step when a key is added. Removing "userId" is
                // what makes the account-row check and the splash screen treat the user as logged
                // out.
                SPUtils spUtils = SPUtils.getInstance();
                spUtils.remove("userId");
                spUtils.remove("accountName");
                spUtils.remove("type");
                spUtils.remove("typeName");
                spUtils.remove("authType");
                spUtils.remove("authTypeName");
                spUtils.remove("isAuth");
                spUtils.remove("isAuthName");
                spUtils.remove("nickName");
                spUtils.remove("mobile");
                spUtils.remove("couponMsg");
                spUtils.remove("shareMsg");
                spUtils.remove("invitationCode");
                // MainActivity is started only after the keys are gone, so it sees the logged-out
                // state.
                Intent intent2 = new Intent(this, MainActivity.class);
                startActivity(intent2);
                break;
        }
    }

}
