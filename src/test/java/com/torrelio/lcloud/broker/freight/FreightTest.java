package com.torrelio.lcloud.broker.freight;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;
import standin.Cars;

/** Helpers shared by the goods-source, car-source and fleet tests. */
abstract class FreightTest extends BrokerTest {

    static final String DRIVER = "13900000002";
    static final String PLATE = "沪A12345";

    /** A logged-in user the server has verified, as the app learns it. */
    Accounts.User verifiedUser(String mobile) {
        Accounts.User u = loginAs(mobile);
        u.isAuth = "1";
        u.authType = "1";
        refreshProfile(u.userId);
        return u;
    }

    /** A driver with one vehicle, registered by the driver's own app. */
    void seedDriver() {
        Cars cars = server.area(Cars.class);
        cars.addDriver(DRIVER, "王师傅");
        cars.addVehicle(DRIVER, PLATE, "03", "厢式车", "4.2", "5");
    }

    /** The list laid out as the screen shows it. */
    static RecyclerView list(Activity a, int id) {
        // Measured and laid out again on every call, so views exist for rows added since the last
        // call.
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static int rows(Activity a, int id) {
        // This counts adapter items, including rows that have no view laid out.
        return list(a, id).getAdapter().getItemCount();
    }

    /** Scrolls the list to its last row, as a finger does before pulling up for more. */
    static void scrollToEnd(Activity a, int id) {
        // scrollToPosition takes effect only at the next layout, hence the second list call.
        list(a, id).scrollToPosition(rows(a, id) - 1);
        list(a, id);
    }

    /** The text of view {@code id} in row {@code row} of the list. */
    static String rowText(Activity a, int listId, int row, int id) {
        // The row is an index among laid-out views, which matches the adapter position only while
        // the list is at its top.
        return ((TextView) list(a, listId).getChildAt(row).findViewById(id)).getText().toString();
    }

    static void clickRow(Activity a, int listId, int row, int id) {
        View r = list(a, listId).getChildAt(row);
        (id == 0 ? r : r.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row or control that shows {@code text} in {@code root}, laid out as the screen shows it. */
    static void tapIn(View root, String text) {
        // A popup's content may never have been laid out, so it is given a size before it is
        // searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        View v = find(root, text);
        assertNotNull("nothing to tap shows " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, String text) {
        tapIn(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Hidden subtrees are skipped, so a hidden view with the same text cannot be tapped.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            // The matching text view is often not clickable itself, so this climbs to its nearest
            // clickable ancestor; if there is none, the match is ignored.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) {
                    return c;
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Depth-first, so the first match in child order wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The app started as the user starts it: the splash screen, the services it starts (the dictionaries cached), the main screen. */
    static MainActivity startApp() {
        SplashActivity splash = launch(SplashActivity.class);
        // Run here so that the dictionaries are cached before the main screen is taken.
        AppStart.runServices();
        waitUntil("dictionaries", () -> CacheDiskUtils.getInstance().getSerializable(DictCache.DICT_KEY_AREA) != null && CacheDiskUtils.getInstance().getSerializable(DictCache.DICT_KEY_CAR_LENGTH) != null);
        return next(splash, MainActivity.class);
    }

    /** Confirms the alert dialog shown last. */
    static void confirmDialog() {
        // Screens use either the support or the platform AlertDialog, so both are accepted.
        waitUntil("dialog", () -> (ShadowDialog.getLatestDialog() instanceof AlertDialog
                || ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog) && ShadowDialog.getLatestDialog().isShowing());
        Object d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result {@code child} finished with back to {@code parent}, as Android does. */
    static void returnResult(Activity parent, Activity child) {
        ShadowActivity sc = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows phone calls when the app asks. */
    static void allowCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** The number the app dialled last. */
    static String dialled() {
        // getNextStartedActivity removes the intent it returns, so each call is read only once.
        android.content.Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no call placed", call);
        // For example "android.intent.action.CALL tel:13900000002".
        return call.getAction() + " " + call.getData();
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A finger drag on {@code v} from {@code fromY} to {@code toY}: down pulls to refresh, up loads more. */
    static void drag(View v, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        // Both events share down time t; the up event comes 100 ms later at toY, at x 100, with no
        // moves in between.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
