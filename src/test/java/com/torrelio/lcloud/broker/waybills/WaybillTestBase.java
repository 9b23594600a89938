package com.torrelio.lcloud.broker.waybills;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.lcloud.broker.BrokerTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import standin.Accounts;
import standin.StandInServer;
import standin.Waybills;

/** Shared set-up of the waybill tests: a logged-in broker, waybills seeded and moved on through the server. */
public abstract class WaybillTestBase extends BrokerTest {

    /**
     * Set anew before every test by logIn. seed and submit both use its userId.
     */
    protected Accounts.User user;

    @Before
    public void logIn() {
        user = loginAs("13800000001");
    }

    /** A waybill the goods job created for the logged-in broker: Nanjing to {@code toCode}, coal, 100 a tonne, 500 prepaid. */
    protected String seed(String driver, String toCode) {
        // The returned string is what the tests use as the waybill number.
        return server.area(Waybills.class).add(StandInServer.rec("deliverUserId", user.userId, "goodsName", "煤炭",
                "goodsClassificationCode", "04", "driverName", driver, "driverPhone", "13900000002", "vehicleNumber", "苏A12345",
                "price", "100", "prepaidMoney", "500", "lossRate", "2", "fromPlace", "南京市", "toPlace", "青岛市",
                "loadingAreaCode", "320100", "receiveAreaCode", toCode, "loadingAddress", "南京装货点",
                "receiveAddress", "青岛卸货点", "loadingLinkman", "装货人", "loadingLinkphone", "13900000003",
                "receiveLinkman", "收货人", "receiveLinkphone", "13900000004"));
    }

    protected Map<String, Object> stored(String waybillNo) {
        // A linear search over every stored waybill. get() throws NoSuchElementException if no
        // waybill has that number.
        return server.area(Waybills.class).all().stream().filter(w -> w.get("waybillNo").equals(waybillNo)).findFirst().get();
    }

    /** Moves a seeded waybill on through the endpoint the app's multipart submit uses (fields in the query). */
    protected void submit(String path, String waybillNo, String weight, byte[] image) throws Exception {
        // Only the two time values are URL-encoded, because they hold a space and colons. The ids
        // and weight go in as given.
        String q = "userId=" + user.userId + "&waybillNo=" + waybillNo + "&weight=" + weight + "&deliveryTime="
                + URLEncoder.encode("2024-05-01 08:00", "UTF-8") + "&receiveTime=" + URLEncoder.encode("2024-05-02 08:00", "UTF-8");
        // The path is appended straight after baseUrl, so baseUrl must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/mobile/" + path + "?" + q).openConnection();
        c.setDoOutput(true);
        // The boundary is "B". Without an image the body is only the closing delimiter, an empty
        // multipart form.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B");
        try (OutputStream out = c.getOutputStream()) {
            if (image != null) {
                out.write("--B\r\nContent-Disposition: form-data; name=\"image\"; filename=\"a.png\"\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                out.write(image);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write("--B--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP status of 400 or more, getInputStream throws an IOException. An answered
        // request must also carry code "200" in its JSON.
        assertTrue(read(c.getInputStream()).contains("\"code\":\"200\""));
    }

    protected static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns -1 at end of stream. A 4096-byte buffer never gets 0 back from
        // a blocking read.
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        // ISO-8859-1 turns each byte into one character, so binary data such as PNGs survives the
        // conversion to a String.
        return bo.toString("ISO-8859-1");
    }

    protected static File picture(String name) throws Exception {
        // Files go in the app's cache directory, and a second call with the same name overwrites
        // the first file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    protected static byte[] bytes(File f) throws Exception {
        return java.nio.file.Files.readAllBytes(f.toPath());
    }

    protected static void waitRows(RecyclerView rv, int n) {
        // The adapter may not be set yet when waiting starts, so null counts as not ready.
        waitUntil(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
    }

    protected static View row(RecyclerView rv, int position) {
        // Idles the main looper first so the list has laid out. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and then .itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View v, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Drags the list's refresh layout: up at the list's end loads the next page, down at its top refreshes. */
    protected static void drag(RecyclerView rv, boolean up) {
        if (up) {
            // For a load-more, the list is first scrolled to its last row and the looper idled, so
            // the drag starts at the end.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The touches go to the list's parent, which must be the refresh layout.
        View v = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        // Pulling up runs from y 400 to y 10, and pulling down runs the reverse, in 50 ms with no
        // move events.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, up ? 400 : 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, up ? 10 : 400, 0));
    }

    /** Taps the positive button of the dialog on top (date, time, call), once it shows. */
    protected static void confirm() {
        // Waits because the dialog may open only after the tap's callbacks run. Idling afterwards
        // lets the button's listener finish its work.
        waitUntil("dialog", () -> top() != null);
        top().getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog top() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Only the most recently shown dialog counts. It yields null when that dialog is not an
        // AlertDialog or is no longer showing, which is how confirm knows to keep waiting.
        Dialog d = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Answers the gallery the screen opened with the given picture. */
    protected static void pickPicture(Activity a, File f) {
        // Takes and removes the screen's next start-for-result intent, which must exist, and
        // answers it with RESULT_OK and the file's URI.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        // Uses the callee's own intent as the request and its result code and result intent as the
        // answer.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Taps the clickable view that shows {@code label} on the screen (a picker's entry). */
    protected static void tap(Activity a, String label) {
        // Finds the first view whose trimmed text equals the label, then climbs to the nearest
        // clickable ancestor, which receives the tap.
        View v = find(a.getWindow().getDecorView(), label);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
        // Depth-first and children in order, so the first match in layout order wins. The result
        // is null if no TextView shows the label.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), label);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
