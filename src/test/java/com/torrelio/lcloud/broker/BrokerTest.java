package com.torrelio.lcloud.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.mvp.presenter.AccountInfoFetcher;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Accounts;
import standin.StandInServer;

/**
 * Base of the job tests: the app runs under Robolectric as its host, against the stand-in server on 127.0.0.1.
 * Requests go out on background threads and their answers come back through the main looper, which
 * {@link #waitUntil} keeps running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BrokerTest {

    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        // The mark is taken after the reset, so answers from earlier tests never satisfy a wait.
        server.reset();
        mark();
    }

    /**
     * Runs the main looper until the condition holds, letting its clock follow real time (so that delayed posts run as
     * on a device); fails after 10 s.
     */
    protected static void waitUntil(String what, BooleanSupplier done) {
        // Bounded by wall time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advances the paused looper clock by 5 ms and runs what is due. Together with the 5
            // ms sleep, looper time roughly tracks real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5));
            // Checked after a looper step, so a condition that already holds still runs the looper
            // once.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Answer counts per path at the last mark, and those a wait has taken in since. */
    private static Map<String, Integer> marked = new HashMap<>();
    private static final Map<String, Integer> taken = new HashMap<>();

    /** Answers sent before now don't satisfy a later {@link #waitForRequest}. Launch and click take the mark themselves. */
    protected static void mark() {
        marked = StandInServer.start().answeredCounts();
        taken.clear();
    }

    /**
     * Waits until the server has answered a request to the given API path (e.g. "user/login") that came after the last
     * mark and after the last wait for that path, then lets the app take in the answer.
     */
    protected void waitForRequest(String apiPath) {
        String path = StandInServer.API_PREFIX + apiPath;
        // Waits for an answer beyond both counts. For example, marked 2 and taken 3 means waiting
        // for the 4th answer, so two waits on one path after one mark need two answers.
        int before = Math.max(marked.getOrDefault(path, 0), taken.getOrDefault(path, 0));
        waitUntil(apiPath, () -> server.answered(path) > before);
        // Every answer seen so far counts as taken, even if several arrived during the wait.
        taken.put(path, server.answered(path));
        settle();
    }

    /** Runs the main looper for a short while, so that answers read on background threads reach the screens. */
    protected static void settle() {
        // Ten rounds of 10 ms, about 100 ms on both the looper clock and the wall clock. The final
        // idle runs what is due without moving the clock.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as Android would (created, started, resumed, visible). */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // The mark comes before the screen is built, so the requests it sends on creation count
        // for waitForRequest.
        mark();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        LAUNCHED.add(controller);
        return controller.setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Activities this test launched; destroyed after it, as Android would, so that none stays subscribed to events. */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    @After
    public void destroyActivities() {
        // Newest first, as a back stack unwinds.
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            ActivityController<?> c = LAUNCHED.get(i);
            // Skips activities already destroyed, so none is destroyed twice.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        LAUNCHED.clear();
    }

    /** The activity {@code from} started last, checked to be of {@code type} and launched with its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the intent, so a later call gets the one started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Launched with the intent that was started, so its extras reach the new screen.
        return launch(type, intent);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        // Marked before the click, so answers to the requests the click sends count.
        mark();
        v.performClick();
        // Runs only what is due now; network answers need waitUntil or waitForRequest.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A registered user, logged in as the app keeps it: "userId" stored, then the profile fetched through the app's
     * own AccountInfoFetcher, which stores the other keys.
     */
    protected Accounts.User loginAs(String mobile) {
        Accounts.User user = server.area(Accounts.class).addUser(mobile, "1");
        refreshProfile(user.userId);
        return user;
    }

    /** Fetches the profile of {@code userId} into the preferences through the app's AccountInfoFetcher. */
    protected static void refreshProfile(String userId) {
        // An array, so the anonymous callback can set it.
        final boolean[] done = {false};
        new AccountInfoFetcher().getAccountInfo(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(String msg) {
                fail("profile not fetched: " + msg);
            }
        }, userId);
        waitUntil("profile", () -> done[0]);
        // Checks that the fetcher stored the userId it was asked for.
        assertEquals(userId, SPUtils.getInstance().getString("userId"));
    }
}
