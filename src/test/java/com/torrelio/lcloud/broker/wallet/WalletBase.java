package com.torrelio.lcloud.broker.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SplashActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WalletActivity;

import org.robolectric.RuntimeEnvironment;

import standin.Accounts;

/** Set-up the wallet tests share: a verified user, a payment password set the way the app sets it, the way in. */
abstract class WalletBase extends BrokerTest {

    /** A logged-in user whose verification the server has passed, as the app learns it. */
    Accounts.User verifiedUser() {
        // The flags are changed on the server's user record. refreshProfile then makes the app
        // learn them. Without the refresh, the app keeps the unverified state it had at login.
        Accounts.User user = loginAs("13800000001");
        user.isAuth = "1";
        user.authType = "1";
        refreshProfile(user.userId);
        return user;
    }

    /** Sets the payment password on the reset screen with the SMS code sent for it. */
    void setPayPassword(Accounts.User user, String password) {
        ChangePayPwdActivity change = launch(ChangePayPwdActivity.class);
        click(change, R.id.tv_getVerNum);
        // The code is read from what the server records as sent to the user's mobile. Waiting
        // avoids typing it before the request has been answered.
        waitUntil("code sent", () -> server.area(Accounts.class).smsCode(user.mobile, "7") != null);
        type(change, R.id.et_newPass, password);
        type(change, R.id.et_verNum, server.area(Accounts.class).smsCode(user.mobile, "7"));
        click(change, R.id.btn_next);
        // The reset screen finishes only once the password is accepted.
        waitUntil("payment password set", change::isFinishing);
    }

    /** The app started as the user starts it (splash screen, its services, the main screen; the user allows what it asks). */
    static MainActivity startApp() {
        // Permissions are granted up front so the splash screen does not stop at a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = launch(SplashActivity.class);
        // Runs the app's start-up services before the main screen is taken from the splash.
        AppStart.runServices();
        return next(splash, MainActivity.class);
    }

    /** The started app on the Mine tab, once it has learnt whether the wallet module is on. */
    MainActivity mineTab() {
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        // The wallet row is shown only while the module is on. Until this request is answered, its
        // visibility is not settled.
        waitForRequest("common/module/config");
        return main;
    }

    /** The wallet, opened from the Mine tab's wallet row (shown while the module is on). */
    static WalletActivity wallet(MainActivity main) {
        // Fails here, rather than on a click that a hidden row would ignore.
        assertTrue(main.findViewById(R.id.ll_money).isShown());
        click(main, R.id.ll_money);
        return next(main, WalletActivity.class);
    }

    WalletActivity openWallet() {
        return wallet(mineTab());
    }
}
