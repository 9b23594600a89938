package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AccountSafeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SettingActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.Accounts;

/** Helpers of the account tests. */
abstract class AccountTestBase extends BrokerTest {

    Accounts accounts() {
        return server.area(Accounts.class);
    }

    /** Waits until {@code from} has started an activity, then launches it as {@link #next} does. */
    static <T extends Activity> T await(Activity from, Class<T> type) {
        // peek leaves the intent in place for next to consume.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /**
     * The app from its start: the splash screen, then the main screen it opens, with the services it started run. The
     * user has granted the permissions the main screen asks for.
     */
    static MainActivity start() {
        // Granted before the splash, so the main screen finds the permissions already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = next(launch(SplashActivity.class), MainActivity.class);
        // Runs the services started by the splash and the main screen.
        AppStart.runServices();
        return main;
    }

    /** The app started and its Mine tab tapped (its profile refresh run). */
    static MainActivity mineTab() {
        MainActivity main = start();
        // Tapping the tab starts a profile refresh service, which runs here.
        click(main, R.id.rb_mine);
        AppStart.runServices();
        return main;
    }

    /** The Mine tab's settings button. */
    static SettingActivity settings() {
        MainActivity main = mineTab();
        click(main, R.id.iv_setting);
        return next(main, SettingActivity.class);
    }

    /** Settings, then the account safety entry. */
    static AccountSafeActivity accountSafe() {
        SettingActivity settings = settings();
        click(settings, R.id.tv_account_safe);
        return next(settings, AccountSafeActivity.class);
    }

    /** Starts {@code type} from the intent {@code from} started, keeping its controller to pause and resume it. */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Kept out of LAUNCHED, so the caller drives its lifecycle. No mark is taken.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the confirming button of the dialog shown last. */
    static void confirm() {
        // Handles both the support and the platform AlertDialog; any other dialog type throws
        // ClassCastException.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Runs what the button's click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the next activity {@code from} starts, once it has started one. */
    static Intent awaitIntent(Activity from) {
        waitUntil("an activity started", () -> shadowOf(from).peekNextStartedActivity() != null);
        // Consumes the intent it waited for.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Runs the services the app started (GetAccountService among them) until the user's profile is stored. */
    static void runServices(String userId) {
        AppStart.runServices();
        // The profile is fetched in the background, so this waits on the wall clock.
        waitUntil("profile stored", () -> userId.equals(SPUtils.getInstance().getString("userId")));
    }

    /** A password the user set earlier (on another phone): sent as the app sends it. */
    static void setPassword(String userId, String password) {
        // Blocks until the server answers; the password goes out as an MD5 hex string, as the app
        // sends it.
        ApiClient.getInstance().getApiService().updateUserInfo(userId, EncryptUtils.encryptMD5ToString(password), "").blockingFirst();
    }

    /** Taps the picture view and answers the picker it opens with a picture file, as the user picking one. */
    static void pickPicture(Activity a, int viewId) throws IOException {
        click(a, viewId);
        // The picker itself never runs; its result is handed straight back to the activity.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 4×4 PNG written to the file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file arrives as a file URI in the result's data.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Whether the server takes this account and password at a password login, the password hashed as the app hashes it. */
    static boolean passwordLogin(String account, String password) {
        // Only the code "200" counts as accepted; the call blocks until the server answers.
        return "200".equals(ApiClient.getInstance().getApiService().login(account, EncryptUtils.encryptMD5ToString(password), "1", "5", "").blockingFirst().getCode());
    }

    /** The page at the URL, as a WebView would fetch it. */
    static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8 whatever charset the server declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
