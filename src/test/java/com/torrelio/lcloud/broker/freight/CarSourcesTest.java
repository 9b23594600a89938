/*
 * Exercises the car-source and fleet screens from a main screen reached through startApp, with
 * drivers, vehicles, car sources and banners seeded in the server's Cars area. FreightTest's
 * helpers lay each RecyclerView out before counting rows or reading text, and waitUntil polls
 * until loads that finish later have settled. Calling a driver needs both verification, set on the
 * server and pulled in with refreshProfile, and the CALL_PHONE grant from allowCalls; dialled then
 * reads the intent the call started. Popups and confirmation dialogs are driven through
 * Robolectric shadows.
 */
package com.torrelio.lcloud.broker.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.CarSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeAddActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.QueryCarSourcesInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;

import org.junit.Test;

import java.util.Map;

import standin.Accounts;
import standin.Cars;

/** Car sources and the fleet. */
public class CarSourcesTest extends FreightTest {

    /** The home tab's latest car sources and banner; pulled down, it reloads; a row, like the centre button, asks a guest to log in. */
    @Test
    public void homeTab() {
        seedDriver();
        Cars cars = server.area(Cars.class);
        // The row's origin shows 南京市 for code 320100.
        cars.addCarSource(PLATE, "320100", "370200");
        // Two banners with different links; the touch below must open the first one's link.
        cars.addBanner("5", "2", "2", "http://127.0.0.1/news", "http://127.0.0.1/a.png");
        cars.addBanner("5", "1", "2", "http://127.0.0.1/other", "http://127.0.0.1/b.png");
        MainActivity main = startApp();
        waitUntil("car sources", () -> rows(main, R.id.rv_carSource) == 1);
        assertEquals("南京市", rowText(main, R.id.rv_carSource, 0, R.id.tv_from_code));
        assertEquals("王师傅", rowText(main, R.id.rv_carSource, 0, R.id.tv_car_driverName));

        waitForRequest("common/app/dynamic/content");
        // A drag from 50 to 50 is a tap in place.
        drag(main.findViewById(R.id.banner), 50, 50);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news", page.getStringExtra("01"));

        cars.addCarSource(PLATE, "370100", "320100");
        // Dragging down from 50 to 900 pulls to refresh; the newer source, from 370100, then comes
        // first.
        drag(main.findViewById(R.id.refresh_layout), 50, 900);
        waitUntil("reloaded", () -> rows(main, R.id.rv_carSource) == 2);
        assertEquals("济南市", rowText(main, R.id.rv_carSource, 0, R.id.tv_from_code));

        // With id 0, clickRow clicks the row itself; no one is logged in here, so both the row and
        // the centre button open the dynamic-code screen.
        clickRow(main, R.id.rv_carSource, 0, 0);
        next(main, GetDynamicCodeActivity.class);
        click(main, R.id.img_center);
        next(main, GetDynamicCodeActivity.class);
    }

    /** A car source's detail from the home tab; calling its driver (there or from the row) needs verification. */
    @Test
    public void carSourceDetailAndCall() {
        Accounts.User user = loginAs("13800000001");
        seedDriver();
        server.area(Cars.class).addCarSource(PLATE, "320100", "370200");
        MainActivity main = startApp();
        waitUntil("car sources", () -> rows(main, R.id.rv_carSource) == 1);
        clickRow(main, R.id.rv_carSource, 0, 0);
        QueryCarSourcesInfoActivity info = next(main, QueryCarSourcesInfoActivity.class);
        // The detail arrives after the screen opens, so the test waits until the plate text is
        // filled.
        waitUntil("detail", () -> !text(info, R.id.tv_num).isEmpty());
        assertEquals("王师傅", text(info, R.id.tv_driverName));
        assertEquals(PLATE, text(info, R.id.tv_num));
        assertEquals("南京市", text(info, R.id.tv_fromPlace));
        assertEquals("4.2米", text(info, R.id.tv_length));

        click(info, R.id.iv_tel);
        // An unverified user is refused with a toast before any permission request or dialog.
        assertEquals("未认证", lastToast());

        user.isAuth = "1";
        refreshProfile(user.userId);
        // isAuth changes only on the server until refreshProfile pulls it into the app; allowCalls
        // grants CALL_PHONE so that the dial goes through.
        allowCalls();
        click(info, R.id.iv_tel);
        confirmDialog();
        // dialled joins the action and the data, so the expected value is the CALL action followed
        // by the driver's tel: URI.
        assertEquals("android.intent.action.CALL tel:" + DRIVER, dialled());
        // the home tab's row calls the driver too
        clickRow(main, R.id.rv_carSource, 0, R.id.iv_tel);
        confirmDialog();
        assertEquals("android.intent.action.CALL tel:" + DRIVER, dialled());
    }

    /** Car sources searched by place, vehicle type and length, ten a page. */
    @Test
    public void searchCarSources() {
        seedDriver();
        Cars cars = server.area(Cars.class);
        cars.addDriver("13900000003", "李师傅");
        cars.addVehicle("13900000003", "苏B67890", "01", "平板车", "9.6", "20");
        // Eleven sources for one plate plus two for the other make 13: a first page of 10 and a
        // second page of 3.
        for (int i = 0; i < 11; i++) {
            cars.addCarSource(PLATE, "320100", "370200");
        }
        cars.addCarSource("苏B67890", "370100", "320100");
        cars.addCarSource("苏B67890", "370100", "370200");
        MainActivity main = startApp();
        click(main, R.id.ll_task);
        CarSourcesActivity search = next(main, CarSourcesActivity.class);
        waitUntil("first page", () -> rows(search, R.id.rv_carSource) == 10);
        scrollToEnd(search, R.id.rv_carSource);
        // Scrolled to the last row, a drag upwards from 900 to 50 loads the next page: 10 + 3 =
        // 13.
        drag(search.findViewById(R.id.refresh_layout), 900, 50);
        waitUntil("second page", () -> rows(search, R.id.rv_carSource) == 13);

        click(search, R.id.ll_from_place);
        tapIn(popup(), "山东省");
        tapIn(popup(), "济南市");
        // Picking the province and then Jinan leaves only the two 苏B67890 sources from 370100.
        waitUntil("from Jinan", () -> rows(search, R.id.rv_carSource) == 2);
        assertEquals("济南市", text(search, R.id.tv_from_place));

        click(search, R.id.ll_filter);
        tapIn(popup(), "厢式车");
        tapIn(popup(), "确定");
        // None of the Jinan sources is a box van.
        waitUntil("box vans from Jinan", () -> rows(search, R.id.rv_carSource) == 0);
        click(search, R.id.ll_filter);
        tapIn(popup(), "厢式车");
        tapIn(popup(), "平板车");
        tapIn(popup(), "9.6");
        tapIn(popup(), "确定");
        // With 平板车 and 9.6 chosen, both Jinan sources match again.
        waitUntil("flatbeds of 9.6 m from Jinan", () -> rows(search, R.id.rv_carSource) == 2);
    }

    /** Refused: an unknown car source is reported and the screen closes. */
    @Test
    public void unknownCarSourceClosesDetail() {
        loginAs("13800000001");
        // C404 is not a seeded car source id.
        QueryCarSourcesInfoActivity info = launch(QueryCarSourcesInfoActivity.class, new Intent().putExtra("01", "C404"));
        waitUntil("error", info::isFinishing);
        assertEquals("车源不存在", lastToast());
    }

    /** The fleet (home tab, verified users only): a driver's vehicle found by the driver's mobile joins it. */
    @Test
    public void addVehicleToFleet() {
        Accounts.User user = loginAs("13800000001");
        seedDriver();
        MainActivity main = startApp();
        click(main, R.id.ll_publish);
        // The fleet entry checks verification first: an unverified user gets a toast and no new
        // screen.
        assertEquals("未认证", lastToast());
        user.isAuth = "1";
        refreshProfile(user.userId);
        click(main, R.id.ll_publish);
        MotorcadeActivity fleet = next(main, MotorcadeActivity.class);
        waitForRequest("user/motorcade/myself/query");
        click(fleet, R.id.iv_title_add);
        MotorcadeAddActivity add = next(fleet, MotorcadeAddActivity.class);

        click(add, R.id.btn_commit);
        // Committing with no vehicle selected is refused before any search.
        assertEquals("请选择车辆", lastToast());
        type(add, R.id.et_search, "1390000");
        click(add, R.id.tv_search);
        // A seven-digit number fails the mobile check, so no search is sent.
        assertEquals("请输入正确的手机号码", lastToast());
        type(add, R.id.et_search, DRIVER);
        click(add, R.id.tv_search);
        waitUntil("vehicles", () -> rows(add, R.id.rv_recycleView) == 1);
        assertEquals(PLATE, rowText(add, R.id.rv_recycleView, 0, R.id.tv_carNum));
        clickRow(add, R.id.rv_recycleView, 0, 0);
        click(add, R.id.btn_commit);
        waitUntil("saved", add::isFinishing);
        assertEquals("添加成功", lastToast());

        // The add screen's result is handed to the fleet by hand, after which the fleet shows one
        // row.
        returnResult(fleet, add);
        waitUntil("fleet", () -> rows(fleet, R.id.rv_motorcade) == 1);
        assertEquals("王师傅", rowText(fleet, R.id.rv_motorcade, 0, R.id.tv_car_driverName));

        // the same vehicle twice is refused by the server
        MotorcadeAddActivity again = launch(MotorcadeAddActivity.class);
        type(again, R.id.et_search, DRIVER);
        click(again, R.id.tv_search);
        waitUntil("vehicles", () -> rows(again, R.id.rv_recycleView) == 1);
        clickRow(again, R.id.rv_recycleView, 0, 0);
        click(again, R.id.btn_commit);
        waitUntil("refused", () -> "该车辆已在车队中".equals(lastToast()));
        // The server kept one entry, so the duplicate was refused there and not only on screen.
        assertEquals(1, fleetOf(user).size());
    }

    /** The fleet listed, searched locally, a driver called and deleted. */
    @Test
    public void manageFleet() {
        Accounts.User user = verifiedUser("13800000001");
        seedDriver();
        Cars cars = server.area(Cars.class);
        cars.addDriver("13900000003", "李师傅");
        cars.addVehicle("13900000003", "苏B67890", "01", "平板车", "9.6", "20");
        MainActivity main = startApp();
        click(main, R.id.ll_publish);
        MotorcadeActivity fleet = next(main, MotorcadeActivity.class);
        // Each pass adds one driver's vehicle through a new add screen and returns its result to
        // the fleet.
        for (String mobile : new String[]{DRIVER, "13900000003"}) {
            click(fleet, R.id.iv_title_add);
            MotorcadeAddActivity add = next(fleet, MotorcadeAddActivity.class);
            type(add, R.id.et_search, mobile);
            click(add, R.id.tv_search);
            waitUntil("vehicles", () -> rows(add, R.id.rv_recycleView) == 1);
            clickRow(add, R.id.rv_recycleView, 0, 0);
            click(add, R.id.btn_commit);
            waitUntil("saved", add::isFinishing);
            returnResult(fleet, add);
        }
        waitUntil("fleet", () -> rows(fleet, R.id.rv_motorcade) == 2);

        EditText search = fleet.findViewById(R.id.etSearch);
        search.setText("平板");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The row count is checked right after the editor action with no wait, so the filter works
        // on rows already loaded.
        assertEquals(1, rows(fleet, R.id.rv_motorcade));
        assertEquals("李师傅", rowText(fleet, R.id.rv_motorcade, 0, R.id.tv_car_driverName));

        allowCalls();
        clickRow(fleet, R.id.rv_motorcade, 0, R.id.iv_tel);
        confirmDialog();
        assertEquals("android.intent.action.CALL tel:13900000003", dialled());

        clickRow(fleet, R.id.rv_motorcade, 0, R.id.tv_del);
        confirmDialog();
        waitUntil("deleted", () -> "删除成功！".equals(lastToast()) && rows(fleet, R.id.rv_motorcade) == 1
                && PLATE.equals(rowText(fleet, R.id.rv_motorcade, 0, R.id.tv_carNum)));
        // The server's fleet shrank to one, so the delete reached it.
        assertEquals(1, fleetOf(user).size());
    }

    /**
     * Reads the fleet from the server's Cars area, apart from what any screen shows.
     */
    private java.util.List<Map<String, Object>> fleetOf(Accounts.User user) {
        return server.area(Cars.class).fleetOf(user.userId);
    }
}
