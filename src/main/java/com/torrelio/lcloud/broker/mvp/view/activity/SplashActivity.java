/*
 * Startup screen. It starts CacheService on every launch, then starts GetAccountService when a
 * "userId" is stored, or clears the stored profile keys when it is not. Finally it opens
 * MainActivity and finishes itself, so Back does not return to it.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.service.CacheService;
import com.torrelio.lcloud.broker.service.GetAccountService;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initData() {
        Intent cacheIntent=new Intent(this,CacheService.class);
        startService(cacheIntent);
        // Without "userId", removing the other keys drops any profile values left behind. The list
        // matches the logout list in SettingActivity.
        boolean isLogin = SPUtils.getInstance().contains("userId");
        if (isLogin){
            Intent getAccountIntent = new Intent(this, GetAccountService.class);
            startService(getAccountIntent);
        }else{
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
        }
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        // Finishing here removes the splash screen from the back stack once MainActivity has been
        // started.
        finish();
    }
}
