package com.torrelio.lcloud.broker.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MotorcadeAddActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.QueryCarSourcesInfoActivity;

import org.junit.Test;

import java.util.Map;

import standin.Accounts;
import standin.Cars;

/** Issue 10: car sources and the fleet. */
public class CarSourcesTest extends FreightTest {

    /** Job 41: a car source's detail; calling its driver needs verification. */
    @Test
    public void carSourceDetailAndCall() {
        Accounts.User user = loginAs("13800000001");
        seedDriver();
        String id = server.area(Cars.class).addCarSource(PLATE, "320100", "370200");

        QueryCarSourcesInfoActivity info = launch(QueryCarSourcesInfoActivity.class, new Intent().putExtra("01", id));
        waitUntil("detail", () -> !text(info, R.id.tv_num).isEmpty());
        assertEquals("王师傅", text(info, R.id.tv_driverName));
        assertEquals(PLATE, text(info, R.id.tv_num));
        assertEquals("南京市", text(info, R.id.tv_fromPlace));
        assertEquals("4.2米", text(info, R.id.tv_length));

        click(info, R.id.iv_tel);
        assertEquals("未认证", lastToast());

        user.isAuth = "1";
        refreshProfile(user.userId);
        allowCalls();
        click(info, R.id.iv_tel);
        confirmDialog();
        assertEquals("android.intent.action.CALL tel:" + DRIVER, dialled());
    }

    /** Job 41, refused: an unknown car source is reported and the screen closes. */
    @Test
    public void unknownCarSourceClosesDetail() {
        loginAs("13800000001");
        QueryCarSourcesInfoActivity info = launch(QueryCarSourcesInfoActivity.class, new Intent().putExtra("01", "C404"));
        waitUntil("error", info::isFinishing);
        assertEquals("车源不存在", lastToast());
    }

    /** Job 43: a driver's vehicle found by the driver's mobile joins the fleet. */
    @Test
    public void addVehicleToFleet() {
        Accounts.User user = verifiedUser("13800000001");
        seedDriver();
        MotorcadeActivity fleet = launch(MotorcadeActivity.class);
        waitForRequest("user/motorcade/myself/query");
        click(fleet, R.id.iv_title_add);
        MotorcadeAddActivity add = next(fleet, MotorcadeAddActivity.class);

        click(add, R.id.btn_commit);
        assertEquals("请选择车辆", lastToast());
        type(add, R.id.et_search, "1390000");
        click(add, R.id.tv_search);
        assertEquals("请输入正确的手机号码", lastToast());
        type(add, R.id.et_search, DRIVER);
        click(add, R.id.tv_search);
        waitUntil("vehicles", () -> rows(add, R.id.rv_recycleView) == 1);
        assertEquals(PLATE, rowText(add, R.id.rv_recycleView, 0, R.id.tv_carNum));
        clickRow(add, R.id.rv_recycleView, 0, 0);
        click(add, R.id.btn_commit);
        waitUntil("saved", add::isFinishing);
        assertEquals("添加成功", lastToast());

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
        assertEquals(1, fleetOf(user).size());
    }

    /** Job 42: the fleet listed, searched locally, a driver called and deleted. */
    @Test
    public void manageFleet() {
        Accounts.User user = verifiedUser("13800000001");
        seedDriver();
        Cars cars = server.area(Cars.class);
        cars.addDriver("13900000003", "李师傅");
        cars.addVehicle("13900000003", "苏B67890", "01", "平板车", "9.6", "20");
        MotorcadeActivity fleet = launch(MotorcadeActivity.class);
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
        assertEquals(1, fleetOf(user).size());
    }

    private java.util.List<Map<String, Object>> fleetOf(Accounts.User user) {
        return server.area(Cars.class).fleetOf(user.userId);
    }
}
