/*
 * Walks the coupon screen from the mine tab of the main screen. Two coupons are seeded for the
 * logged-in user: one usable and one marked expired. The test checks how the list renders them,
 * then receives the usable one. It asserts on the stub's own coupon object and then uses the row's
 * go-to-mall button.
 */
package com.torrelio.lcloud.broker.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.mvp2.activity.coupon.CouponActivity;

import org.junit.Test;

import standin.Accounts;
import standin.Mall;

/** Coupons and the mall; paying a mall order. */
public class MallJobsTest extends MallTest {

    /** The coupon list; a coupon is received, the invitation shared, and the mall opened to use it. */
    @Test
    public void receiveCouponAndGoShopping() {
        Accounts.User user = loginAs("13800000001");
        Mall mall = server.area(Mall.class);
        Mall.Coupon coupon = mall.addCoupon(user.userId, "运费抵用券", "10");
        // Only the expired mark differs from the first coupon, so the disabled receive button on
        // row 1 comes from that mark alone.
        mall.addCoupon(user.userId, "过期券", "5").expireStatus = "已过期";

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.llCoupon);
        CouponActivity coupons = next(main, CouponActivity.class);
        View list = root(coupons);
        await("coupons", () -> rows(list, R.id.recyclerViewVer) == 2);
        assertEquals("运费抵用券", rowText(list, R.id.recyclerViewVer, 0, R.id.tvTitle));
        // The stub was given "10" and the row shows "10.00", so the screen formats the amount to
        // two decimal places.
        assertEquals("10.00", rowText(list, R.id.recyclerViewVer, 0, R.id.tvPrice));
        assertFalse(row(list, R.id.recyclerViewVer, 1).findViewById(R.id.btnReceive).isEnabled());

        clickRow(list, R.id.recyclerViewVer, 0, R.id.btnReceive);
        await("received", () -> "领取成功".equals(lastToast()));
        // The coupon object the stub returned is checked directly after the toast, to confirm the
        // receive reached the server side.
        assertEquals("未使用", coupon.status);
        // After receiving, the list reloads, and row 0 swaps to show its go-to-mall button.
        await("reloaded", () -> row(list, R.id.recyclerViewVer, 0).findViewById(R.id.btnToMall).getVisibility() == View.VISIBLE);

        click(coupons, R.id.btnToH5);
        clickRow(list, R.id.recyclerViewVer, 0, R.id.btnToMall);
        // Only the intent is inspected. The next started activity must be the mall home.
        assertEquals(MainMallActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
    }
}
