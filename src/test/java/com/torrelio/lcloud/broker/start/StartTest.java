/*
 * Checks what the broker app does from a cold start. start launches the splash screen, runs
 * AppStart's services, follows the app to MainActivity, captures the permission request it starts
 * and waits for the version check. The tests build on that path to cover dictionary caching,
 * logged-out and logged-in tabs, permission answers with the hot-patch query, update dialogs, the
 * start-up log, the first-login coupon, banners and calling a driver. answerPermissions must run
 * after start, since it reads the permissionRequest field that start fills. What is set on server
 * areas and in SPUtils before start decides which branch the app takes.
 */
package com.torrelio.lcloud.broker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.taobao.sophix.SophixManager;
import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.mvp.view.activity.CarSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PublishSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SplashActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WelcomeActivity;
import com.torrelio.lcloud.broker.mvp2.activity.TransparentActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import standin.Accounts;
import standin.Cars;
import standin.Common;

/** The start, and the main screen's tabs, from the app's start. */
public class StartTest extends BrokerTest {

    /**
     * Order matters: answerPermissions compares this list element by element with what the bridge
     * screen requested, and it answers with exactly two results.
     */
    private static final String[] ASKED = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The permission request MainActivity started (AndPermission's screen, which asks Android). */
    private Intent permissionRequest;

    /** The app started as Android starts it: the splash screen, the services it asked for, then the main screen it opened. */
    private MainActivity start() {
        AppStart.dropPermissionRequests();
        SplashActivity splash = launch(SplashActivity.class);
        AppStart.runServices();
        MainActivity main = next(splash, MainActivity.class);
        // The splash screen is expected to be finishing once it has handed over to the main
        // screen.
        assertTrue(splash.isFinishing());
        // The lambda stores the intent in permissionRequest as a side effect;
        // getNextStartedActivity removes it from the queue, so it is read once here and kept for
        // answerPermissions.
        waitUntil("permission request", () -> (permissionRequest = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(BridgeActivity.class.getName(), permissionRequest.getComponent().getClassName());
        // Waiting for the version check means any update dialog already exists when the caller
        // looks for it, and a start with no newer version has none.
        waitForRequest("common/latest/version");
        return main;
    }

    /** The user answers the permission request: allows both permissions or refuses them. */
    private void answerPermissions(boolean allow) {
        if (allow) {
            // Granting before the bridge screen runs makes the app see both permissions as held;
            // when refusing, they stay ungranted and the result array carries the denial.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        }
        Activity bridge = launch(BridgeActivity.class, permissionRequest);
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(ASKED), java.util.Arrays.asList(asked.requestedPermissions));
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, sent once for each
        // of the two permissions.
        int answer = allow ? 0 : -1;
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer, answer});
    }

    private static AlertDialog dialog() {
        // Null when no alert dialog has been shown in the test, which the no-update check relies
        // on; otherwise the most recent one, which may already be closed, hence the isShowing
        // checks elsewhere.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The start itself: dictionaries cached, home shown, read back by the car sources' pickers; no update. */
    @Test
    public void startCachesDictionariesAndShowsHome() {
        MainActivity main = start();
        // Waits for the car-length entry because the dictionaries are written to the disk cache
        // after start returns; the pickers opened below read from that cache.
        waitUntil("dictionaries", () -> CacheDiskUtils.getInstance().getSerializable(DictCache.DICT_KEY_CAR_LENGTH) != null);
        assertTrue(AppStart.screenTexts(main).containsAll(java.util.Arrays.asList("平台货源", "车源", "首页", "我的")));
        assertNull("no newer version, no dialog", dialog());

        click(main, R.id.ll_task);
        CarSourcesActivity cars = next(main, CarSourcesActivity.class);
        click(cars, R.id.ll_from_place);
        // The place picker and the filter each show up as the latest popup window, so each one's
        // texts are read right after its click.
        assertTrue(AppStart.texts(popup()).containsAll(java.util.Arrays.asList("山东省", "广东省")));
        click(cars, R.id.ll_filter);
        assertTrue(AppStart.texts(popup()).containsAll(java.util.Arrays.asList("平板车", "13")));
    }

    /** A picker opened with no cached areas shows none and has the dictionaries fetched again. */
    @Test
    public void absentDictionariesAreFetchedAgain() {
        // Without start no areas are cached, so the city picker opens without them; the test
        // expects runServices to report 1 once the picker has opened, after which the areas reach
        // the cache and a new picker lists them.
        assertFalse(AppStart.screenTexts(launch(SelectCityActivity.class)).contains("山东省"));
        assertEquals(1, AppStart.runServices());
        waitUntil("areas", () -> CacheDiskUtils.getInstance().getSerializable(DictCache.DICT_KEY_AREA) != null);
        assertTrue(AppStart.screenTexts(launch(SelectCityActivity.class)).contains("山东省"));
    }

    /** The tabs: logged out, goods, waybills, mine and the centre button lead to the code login, and home stays. */
    @Test
    public void loggedOutTabsLeadToLogin() {
        // A leftover nickname with no logged-in user is planted first, to show that start clears
        // account keys.
        SPUtils.getInstance().put("nickName", "旧用户");
        MainActivity main = start();
        assertFalse("stale account keys are cleared", SPUtils.getInstance().contains("nickName"));
        // Each of the four taps must open the code login while home stays checked and its content
        // stays on screen.
        for (int id : new int[]{R.id.rb_goods_manager, R.id.rb_waybill, R.id.rb_mine, R.id.img_center}) {
            click(main, id);
            next(main, GetDynamicCodeActivity.class);
            assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
            assertTrue(AppStart.screenTexts(main).contains("平台货源"));
        }
        // The regular expression matches if either path appears anywhere in the logged requests,
        // so a logged-out start must have sent neither.
        assertFalse("no start-up log and no coupon query logged out",
                server.requests().toString().matches(".*(startup/log|coupon/alert).*"));
    }

    /** The tabs logged in: the profile is refreshed at start and on each tap of "mine", which shows it. */
    @Test
    public void profileRefreshedAtStartAndOnMineTab() {
        Accounts.User user = loginAs("13800000051");
        // The nickname is changed on the server before start, so it can only reach SPUtils through
        // the profile refresh.
        user.nickName = "张经纪";
        MainActivity main = start();
        waitUntil("profile", () -> "张经纪".equals(SPUtils.getInstance().getString("nickName")));
        click(main, R.id.img_center);
        // Not yet verified, the centre button only shows the toast 未认证 instead of opening a
        // screen.
        assertEquals("未认证", lastToast());

        click(main, R.id.rb_waybill);
        assertFalse(AppStart.screenTexts(main).contains("平台货源"));
        // Verification is granted on the server after start, so the mine screen can only show 已认证
        // if the tap on rb_mine fetched the profile again.
        user.isAuth = "1";
        user.isAuthName = "已认证";
        click(main, R.id.rb_mine);
        AppStart.runServices();
        waitUntil("mine", () -> AppStart.screenTexts(main).containsAll(java.util.Arrays.asList("张经纪", "已认证")));
        // Now verified, the centre button opens PublishSourcesActivity.
        click(main, R.id.img_center);
        assertEquals(PublishSourcesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Permissions asked at start; once allowed, the hot-patch query runs. */
    @Test
    public void allowedPermissionsQueryHotPatch() {
        // The query count is compared with its value before start rather than with a fixed number,
        // since SophixManager.getInstance() returns one shared instance.
        int before = SophixManager.getInstance().queries();
        start();
        answerPermissions(true);
        waitUntil("patch query", () -> SophixManager.getInstance().queries() == before + 1);
    }

    /** Refused permissions are explained, no patch is queried, and confirming opens the app's settings. */
    @Test
    public void refusedPermissionsAreExplained() {
        int before = SophixManager.getInstance().queries();
        start();
        answerPermissions(false);
        // The explanation dialog appears asynchronously after the denial, so the test waits for it
        // to exist and be showing.
        waitUntil("explanation", () -> dialog() != null && dialog().isShowing());
        assertEquals("您未允许本应获取定位、相机等权限，您可在系统设置中开启", shadowOf(dialog()).getMessage().toString());
        // The query count must stay at its value from before start, unlike in the allowed case.
        assertEquals(before, SophixManager.getInstance().queries());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every activity the application started, because the settings intent need not be
        // the first one queued after the confirm.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i.getAction());
        }
        assertTrue(started.contains("android.settings.APPLICATION_DETAILS_SETTINGS"));
    }

    /** A newer version is offered with its release notes; confirming downloads the APK and opens its install. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        byte[] apk = "broker 2 apk".getBytes("UTF-8");
        // The third argument is 0 here and 1 in the forced test, where the negative button is
        // hidden, so 0 offers an update the user may decline.
        server.area(Common.class).publishVersion("2", "修复若干问题", 0, apk);
        start();
        assertEquals("有新版本，是否更新？", shadowOf(dialog()).getTitle().toString());
        assertEquals("修复若干问题", shadowOf(dialog()).getMessage().toString());
        assertEquals(View.VISIBLE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The file name carries the published version 2.
        File file = new File(Environment.getExternalStorageDirectory(), "DownloadFile/broker-2.apk");
        // The length check waits for all 12 bytes of "broker 2 apk", so a partly written file does
        // not satisfy it.
        waitUntil("download", () -> file.isFile() && file.length() == apk.length);
        assertEquals("broker 2 apk", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install is recognised by the APK MIME type set on the started intent.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A forced update leaves only "confirm". */
    @Test
    public void forcedUpdateCannotBeDeclined() {
        server.area(Common.class).publishVersion("3", "必须更新", 1, new byte[1]);
        start();
        assertEquals("必须更新", shadowOf(dialog()).getMessage().toString());
        // The dialog cannot be cancelled and has no negative button, so confirming is the only way
        // out.
        assertFalse(shadowOf(dialog()).isCancelable());
        assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /** A logged-in start reports the user, source, app version and phone model. */
    @Test
    public void startLogSentWhenLoggedIn() {
        Accounts.User user = loginAs("13800000052");
        start();
        waitForRequest("user/startup/log/save");
        // get(0) is the one start-up log expected, from this single start.
        Map<String, Object> log = server.area(Common.class).startupLogs().get(0);
        assertEquals(user.userId, log.get("userId"));
        assertEquals("5", log.get("source"));
        assertEquals("1.0", log.get("version"));
        // The model is logged as the manufacturer and the model joined by a hyphen; a device
        // reporting X and Y gives X-Y.
        assertEquals(Build.MANUFACTURER + "-" + Build.MODEL, log.get("mobileModel"));
    }

    /** At the first login the coupon pop-up shows the amount; receiving takes the coupon; later starts show none. */
    @Test
    public void firstLoginCouponPopUp() {
        server.area(Common.class).offerFirstLoginCoupon("新人券", "20");
        // Start runs logged out, so the coupon alert is not queried yet; it is the login followed
        // by a new intent carrying the login extra that asks for it.
        MainActivity main = start();
        Accounts.User user = loginAs("13800000053");
        // callActivityOnNewIntent delivers the intent to the running main screen, as happens after
        // a login, rather than starting a new one.
        new android.app.Instrumentation().callActivityOnNewIntent(main, new Intent(main, MainActivity.class).putExtra("login", ""));
        waitForRequest("user/coupon/alert");
        TransparentActivity popUp = next(main, TransparentActivity.class);
        assertEquals("¥20", text(popUp, R.id.tv_coupon_amount));
        click(popUp, R.id.btn_receive);
        waitUntil("taken", popUp::isFinishing);
        assertEquals("领取成功", lastToast());
        // The server's record holds the coupon as 未使用, so receiving it claims the coupon without
        // spending it.
        assertEquals("未使用", server.area(Common.class).firstLoginCoupon(user.userId).status);

        // A second start with the same user, whose coupon is already taken, must not open the
        // pop-up again.
        MainActivity again = start();
        waitForRequest("user/coupon/alert");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Refused: a stored user the server does not know gets both failures shown and nothing saved. */
    @Test
    public void unknownStoredUserIsRefused() {
        // A stored user id the server has no record of, so the requests made for it fail and both
        // failure toasts below appear.
        SPUtils.getInstance().put("userId", "U404");
        MainActivity main = start();
        waitForRequest("user/coupon/alert");
        waitForRequest("user/startup/log/save");
        waitUntil("failures shown", () -> ShadowToast.showedToast("用户数据获取失败-error") && ShadowToast.showedToast("用户不存在"));
        assertTrue(server.area(Common.class).startupLogs().isEmpty());
        // No screen, such as the coupon pop-up, is started for the unknown user.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The intro pages as Android starts them; the last one offers the way into the app. */
    @Test
    public void welcomePagesLeadToMain() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        // Three intro pages; the test checks that the middle page hides the next button and that
        // the last page uses it to reach the app.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_next).getVisibility());
        pager.setCurrentItem(2);
        click(welcome, R.id.btn_next);
        next(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    /** A home banner opens its H5 page; a banner of content type "1" opens nothing. */
    @Test
    public void bannerOpensItsPage() throws Exception {
        String about = server.baseUrl() + "mobile/about_us.html";
        // The first banner has content type 2 and the about page URL; the second has type 1 and no
        // URL.
        server.area(Cars.class).addBanner("5", "2", "2", about, server.baseUrl() + "img/banner1.png");
        server.area(Cars.class).addBanner("5", "2", "1", "", server.baseUrl() + "img/banner2.png");
        MainActivity main = start();
        View banner = main.findViewById(R.id.banner);
        waitForRequest("common/app/dynamic/content");
        // The banner is tapped through tap's touch events; the first banner is current, so its
        // page opens.
        tap(banner);
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals(about, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // The indicator text ○● marks the second of the two banners as current, and the tap is
        // made only once the banner has turned to it.
        waitUntil("second banner", () -> AppStart.texts(banner).contains("○●"));
        tap(banner);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** From the home tab: a verified user calls a car source's driver once the call is confirmed; cancelled, none. */
    @Test
    public void callDriverFromHome() {
        Cars cars = server.area(Cars.class);
        cars.addDriver("13900000001", "王师傅");
        cars.addVehicle("13900000001", "鲁A12345", "03", "厢式车", "4.2", "5");
        cars.addCarSource("鲁A12345", "370100", "320500");
        // Setting isAuth to 1 on the server makes this user verified, which the call needs; the
        // CALL_PHONE grant lets the app place the call.
        loginAs("13800000054").isAuth = "1";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = start();
        waitUntil("verified", () -> "1".equals(SPUtils.getInstance().getString("isAuth")));
        android.view.ViewGroup list = main.findViewById(R.id.rv_carSource);
        waitUntil("car source", () -> list.getChildCount() == 1);
        // Cancel first, then confirm; each round waits for a dialog other than the one seen before
        // the tap, since the latest dialog stays set after it closes.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            AlertDialog before = dialog();
            list.getChildAt(0).findViewById(R.id.iv_tel).performClick();
            waitUntil("call dialog", () -> dialog() != before && dialog().isShowing());
            assertEquals("是否给该司机拨打电话?", shadowOf(dialog()).getTitle().toString());
            assertEquals("13900000001", shadowOf(dialog()).getMessage().toString());
            dialog().getButton(button).performClick();
            settle();
        }
        // Exactly one CALL intent, from the confirm round, dials the driver's number; the next
        // read being null shows that cancelling started nothing.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.intent.action.CALL tel:13900000001", call.getAction() + " " + call.getData());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void tap(View v) {
        // Down and up share the down time t, the up is 50 ms later, and both are at (10, 10) in
        // the view; idling the main looper then runs what the touch posted, such as a click.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
