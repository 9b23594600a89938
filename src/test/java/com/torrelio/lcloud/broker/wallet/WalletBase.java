package com.torrelio.lcloud.broker.wallet;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;

import standin.Accounts;

/** Set-up the wallet tests share: a verified user, and a payment password set the way the app sets it. */
abstract class WalletBase extends BrokerTest {

    /** A logged-in user whose verification the server has passed, as the app learns it. */
    Accounts.User verifiedUser() {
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
        waitUntil("code sent", () -> server.area(Accounts.class).smsCode(user.mobile, "7") != null);
        type(change, R.id.et_newPass, password);
        type(change, R.id.et_verNum, server.area(Accounts.class).smsCode(user.mobile, "7"));
        click(change, R.id.btn_next);
        waitUntil("payment password set", change::isFinishing);
    }
}
