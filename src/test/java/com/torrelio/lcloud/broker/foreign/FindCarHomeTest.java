/*
 * Checks the find-car home fragment hosted in a plain AppCompatActivity, with a driver, a vehicle,
 * two car sources and a banner seeded through the server's Cars area. Once the list and banner
 * requests finish it checks the rows, then that a row opens the login screen until a user is
 * logged in, that fleet management needs a verified profile, and that a banner tap opens its link
 * in WebViewActivity. Started activities are read as intents from the host's shadow, so no other
 * screen is actually opened.
 */
package com.torrelio.lcloud.broker.foreign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.QueryCarSourcesInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.HomeFindCarFragment;

import org.junit.Test;

import standin.Accounts;
import standin.Cars;

/** The find-car home tab: the platform's car sources under the home banners. */
public class FindCarHomeTest extends BrokerTest {

    @Test
    public void carSourcesAndBanners() {
        Cars cars = server.area(Cars.class);
        cars.addDriver("13900000002", "王师傅");
        cars.addVehicle("13900000002", "鲁A12345", "03", "厢式车", "9.6米", "10");
        cars.addCarSource("鲁A12345", "370100", "320100");
        // The id of the later car source is kept to check that the first row, and the detail it
        // opens, belong to it.
        String newest = cars.addCarSource("鲁A12345", "320100", "440300");
        cars.addBanner("5", "2", "2", "https://www.freight.example/activity.html", "https://www.freight.example/banner.png");

        AppCompatActivity host = launch(AppCompatActivity.class);
        mark();
        // commitNow attaches the fragment at once, so its requests are already under way when the
        // waits below begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFindCarFragment()).commitNow();
        waitForRequest("freight/transportinfo/query");
        waitForRequest("common/app/dynamic/content");
        RecyclerView rows = Rows.of(host.getWindow().getDecorView(), R.id.rv_carSource);
        // Both car sources show as rows.
        assertEquals(2, rows.getChildCount());
        assertEquals("深圳市", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_to_code)).getText().toString());

        // Seeing a car source's detail takes a login.
        rows.getChildAt(0).performClick();
        // Without a login a row opens the login screen instead of the detail.
        assertEquals(GetDynamicCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Accounts.User user = loginAs("13800000001");
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(QueryCarSourcesInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the id returned by addCarSource in extra "01".
        assertEquals(newest, detail.getStringExtra("01"));

        // Managing one's fleet takes a verified user.
        click(host, R.id.ll_publish);
        assertEquals("未认证", lastToast());
        // The user is made verified on the server and the stored profile refreshed, so the next
        // tap passes the check.
        user.isAuth = "1";
        refreshProfile(user.userId);
        click(host, R.id.ll_publish);
        assertEquals(MotorcadeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A banner opens its page.
        View banner = host.findViewById(R.id.banner);
        // A down and an up at the same point 50 ms apart make a tap rather than a drag, which is
        // what opens the banner's link.
        long t = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.freight.example/activity.html", page.getStringExtra("01"));
    }
}
