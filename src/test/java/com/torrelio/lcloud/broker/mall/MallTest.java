package com.torrelio.lcloud.broker.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.api.service.BrokerApi;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.mvp2.activity.order.OrderManagerActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Accounts;
import standin.Mall;

/** Helpers of the mall's job tests: the mall's seeded goods, lists laid out as the screen shows them, rows, dialogs. */
public abstract class MallTest extends BrokerTest {

    /**
     * Category ids set by seedMall; thermos also takes goods added by tests.
     */
    String top;
    String cups;
    String thermos;
    Mall.Goods cup;
    Mall.Goods kettle;

    /** The mall operator's goods: 日用百货 > 杯壶 > 保温杯 (a cup in red or blue) and 水壶 (a kettle). */
    void seedMall() {
        Mall mall = server.area(Mall.class);
        // An empty parent makes a top-level category.
        top = mall.addCategory("", "日用百货");
        cups = mall.addCategory(top, "杯壶");
        thermos = mall.addCategory(cups, "保温杯");
        String kettles = mall.addCategory(cups, "水壶");
        // The fourth argument shows up as freight in order totals (39.90 + 5.00 = 44.90); red has
        // stock 10, blue 3.
        cup = mall.addGoods(thermos, "青鸟自营店", "保温杯", "5.00")
                .sku("cup-red", "39.90", 10, "颜色", "红").sku("cup-blue", "45.00", 3, "颜色", "蓝");
        cup.customerServicePhone = "4006001234";
        kettle = mall.addGoods(kettles, "青鸟自营店", "电水壶", "8.00").sku("kettle", "99.00", 5, "容量", "1.5L");
    }

    /** The mall on its home tab, opened from the main screen's home tab ("all"). */
    MainMallActivity openMall() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_all);
        return next(main, MainMallActivity.class);
    }

    /** The shown view whose text is this (a key, a SKU value, a city). */
    static View withText(View root, String text) {
        // Depth-first in child order; the first match wins, and visibility is not checked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        View v = withText(root, text);
        org.junit.Assert.assertNotNull("no view showing " + text, v);
        // A label such as a key or a SKU value may not take clicks itself, so the click goes to
        // the nearest ancestor that does; with none, the topmost view gets it.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, as the user sees it. */
    static View dialogView() {
        // Throws if no dialog has been shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The user allows phone calls when the app asks. */
    static void allowCalls() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
    }

    /** The number the app dialled last. */
    static String dialled() {
        // getNextStartedActivity also removes the intent, so a second call sees the start after
        // it.
        android.content.Intent call = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no call placed", call);
        return call.getAction() + " " + call.getData();
    }

    /** The dictionaries cached as the app caches them at its start. */
    static void loadDictionaries() {
        // Creating the service starts the caching, which fills the city list in the background;
        // hence the wait.
        org.robolectric.Robolectric.buildService(com.torrelio.lcloud.broker.service.CacheService.class).create();
        com.torrelio.lcloud.broker.cache.DictCache dict =
                com.torrelio.lcloud.broker.cache.DictCache.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        waitUntil("dictionaries", () -> dict.getCitySelectList() != null);
    }

    static BrokerApi api() {
        return ApiClient.getInstance().getApiService();
    }

    /** An address the user saved earlier with the app (济南市). */
    static void savedAddress(Accounts.User user, String linkman) {
        api().saveReceiveAddress("", user.userId, linkman, "13912345678", "370100", "经十路1号", "", "0").blockingFirst();
    }

    /** An order of n of the SKU the user submitted earlier with the app; its main order number. */
    String orderedEarlier(Accounts.User user, Mall.Goods goods, String skuKey, int n) {
        // One store with one goods line of amount n.
        String infos = "[{\"storeId\":\"" + goods.storeId + "\",\"goodsItemList\":[{\"goodsId\":\"" + goods.goodsId
                + "\",\"amount\":\"" + n + "\",\"skuKey\":\"" + skuKey + "\"}]}]";
        return api().submitOrder(user.userId, infos, "1", "个人", null, "1", "经十路1号", "370100", "张三", "13912345678")
                .blockingFirst().getData().getMainOrderNo();
    }

    Mall mall() {
        return server.area(Mall.class);
    }

    /** The store order of a main order number. */
    Mall.Order order(Accounts.User user, String mainOrderNo) {
        // get() throws if the user has no order with that number.
        return mall().ordersOf(user.userId).stream().filter(o -> o.mainOrderNo.equals(mainOrderNo)).findFirst().get();
    }

    /** My orders of the tab (0 all, 1 to pay), opened from the mall's mine tab. */
    OrderManagerActivity openOrders(int tab) {
        MainMallActivity home = openMall();
        click(home, R.id.rb_mall_mine);
        // tab must be 0–3; any other value throws ArrayIndexOutOfBoundsException.
        click(home, new int[]{R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4}[tab]);
        return next(home, OrderManagerActivity.class);
    }

    /** As next, once the app has started the activity (e.g. on an answer it waited for). */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        await(type.getSimpleName(), () -> {
            // Peeks without removing, so next below still finds the intent; only the first queued
            // start is checked, so an earlier unrelated start keeps this waiting.
            android.content.Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && type.getName().equals(i.getComponent().getClassName());
        });
        return next(from, type);
    }

    /** A tap on the view (down and up), as a finger gives it. */
    static void tap(View v) {
        // Down at t and up 50 ms later at (5, 5), a short tap inside the view.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * As waitUntil, letting the screens' own delays run too (a refresh ends 500 ms after its answer); then a second
     * passes, as before a user acts on what is shown.
     */
    static void await(String what, BooleanSupplier done) {
        waitUntil(what, () -> {
            // Each poll moves the clock by 100 ms, so a 500 ms delay has run within five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A RecyclerView makes no rows until measured and laid out; 1080×6000 px lets a long list
        // lay out its rows at once, and rows below 6000 px are not made.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The rows the list shows (none while it is not there yet). */
    static int rows(View root, int id) {
        // getChildCount counts only the rows laid out.
        return root.findViewById(id) == null ? 0 : list(root, id).getChildCount();
    }

    static View row(View root, int listId, int row) {
        return list(root, listId).getChildAt(row);
    }

    static String rowText(View root, int listId, int row, int id) {
        return ((TextView) row(root, listId, row).findViewById(id)).getText().toString();
    }

    static void clickRow(View root, int listId, int row, int id) {
        View r = row(root, listId, row);
        (id == 0 ? r : r.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the alert dialog shown last. */
    static void confirmDialog() {
        // Accepts the support and the framework AlertDialog, and only once it is showing.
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
        // Robolectric finds the parent's request code from the intent it started the child with,
        // so the child's own intent is passed.
        shadowOf(parent).receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
