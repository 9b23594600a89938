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

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the mall's job tests: lists laid out as the screen shows them, rows, dialogs, results. */
public abstract class MallTest extends BrokerTest {

    /**
     * As waitUntil, letting the screens' own delays run too (a refresh ends 500 ms after its answer); then a second
     * passes, as before a user acts on what is shown.
     */
    static void await(String what, BooleanSupplier done) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static int rows(View root, int id) {
        return list(root, id).getChildCount();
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
}
