package com.torrelio.lcloud.broker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yanzhenjie.permission.bridge.RequestManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Android, the app's host, for what the tests do not do themselves (BrokerApplication is created by Robolectric
 * before each test): runs the services the app starts; reads what a screen shows.
 */
public final class AppStart {

    /**
     * Controllers by service class name. They are kept across calls so that a service still
     * running gets another onStartCommand without a second onCreate.
     */
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static Object application;
    private static int startId;

    private AppStart() {
    }

    /**
     * Runs each service the app has asked to start (startService) and not yet run, as Android would: created unless it
     * is still running (it has not stopped itself), then onStartCommand with the intent. Returns how many starts ran.
     */
    @SuppressWarnings("unchecked")
    public static int runServices() {
        // Each test gets a new application, and controllers held from an earlier one refer to its
        // services, so they are dropped.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            running.clear();
        }
        int n = 0;
        // Each recorded start is consumed, so it runs once. Starts made by services during the
        // loop are picked up too; the loop ends when none remain.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; n++) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = running.get(name);
            if (c == null || shadowOf(c.get()).isStoppedBySelf()) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                running.put(name, c);
            }
            // startId keeps growing across calls, so it is never reused within the process.
            c.withIntent(intent).startCommand(0, ++startId);
            // Lets the work the service posted to the main thread run before the next start.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return n;
    }

    /**
     * A new process, as far as runtime permissions go: AndPermission asks Android one request at a time, process-wide,
     * waiting for each answer; requests an earlier test left unanswered are dropped so that this test's request is asked.
     */
    public static void dropPermissionRequests() {
        try {
            // Reads the library's private field by name; if it is renamed, this fails with an
            // AssertionError.
            java.lang.reflect.Field queue = RequestManager.class.getDeclaredField("mQueue");
            queue.setAccessible(true);
            ((java.util.Collection<?>) queue.get(RequestManager.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // An executor thread whose top frame is wait is waiting for an answer that will never
        // come; waking it lets it move past that request.
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey().getClass().getName().equals("com.yanzhenjie.permission.bridge.RequestExecutor")
                    && t.getValue().length > 0 && t.getValue()[0].getMethodName().equals("wait")) {
                // notifyAll needs the thread's monitor.
                synchronized (t.getKey()) {
                    t.getKey().notifyAll();
                }
            }
        }
    }

    /** The texts the activity's screen shows: every visible, non-empty TextView (buttons included), top to bottom. */
    public static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a view shows (a popup's content, a part of a screen), as {@link #screenTexts}. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown covers hidden ancestors. A view lying wholly off screen has no visible rect, and
        // its children are skipped with it.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView) {
            // Text is trimmed, so whitespace-only text is left out.
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order, which is top to bottom as far as the layout follows
            // child order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
