package com.torrelio.lcloud.broker.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectDriverActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectOilActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillGenerateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Accounts;
import standin.Freight;
import standin.Waybills;

/** Issue 9: goods sources and creating a waybill. */
public class GoodsSourcesTest extends FreightTest {

    /** A goods source the user published earlier. */
    private String seedGoodsSource(Accounts.User user) {
        Map<String, String> f = new java.util.HashMap<>();
        String[] kv = {"goodsName", "钢材", "goodsClassificationCode", "G01", "fromCode", "310100", "toCode", "320100",
                "vehicleType", "01", "vehicleLength", "4.2", "price", "300", "weight", "20", "lossRate", "0.5",
                "linkman", "张三", "linkphone", user.mobile, "remark", "小心轻放"};
        for (int i = 0; i < kv.length; i += 2) {
            f.put(kv[i], kv[i + 1]);
        }
        return server.area(Freight.class).addGoodsSource(user.userId, f);
    }

    private FreightInfoActivity openDetail(String infoId) {
        FreightInfoActivity info = launch(FreightInfoActivity.class, new Intent().putExtra("infoId", infoId));
        waitUntil("detail", () -> !text(info, R.id.tv_goods_type).isEmpty());
        return info;
    }

    /** Job 36: a goods source's detail (no route is found here) and deleting it. */
    @Test
    public void goodsSourceDetailAndDelete() {
        Accounts.User user = verifiedUser("13800000001");
        String id = seedGoodsSource(user);
        FreightInfoActivity info = openDetail(id);
        assertEquals("钢材", text(info, R.id.tv_goods_type));
        assertEquals("小心轻放", text(info, R.id.tv_remarks));
        assertEquals("张三", text(info, R.id.tv_linkman));
        assertEquals("里程获取失败", text(info, R.id.tv_km));

        click(info, R.id.tv_title_delete);
        waitUntil("deleted", info::isFinishing);
        assertEquals("删除成功", lastToast());
        assertEquals(2, shadowOf(info).getResultCode());
        assertTrue(server.area(Freight.class).sources().isEmpty());

        // a deleted source is gone: its detail reports it and closes
        FreightInfoActivity gone = launch(FreightInfoActivity.class, new Intent().putExtra("infoId", id));
        waitUntil("refused", gone::isFinishing);
        assertEquals("货源不存在", lastToast());
    }

    /** Job 37: a waybill from a goods source, with a driver, an oil card and a loading time picked. */
    @Test
    public void createWaybill() {
        Accounts.User user = verifiedUser("13800000001");
        seedDriver();
        FreightInfoActivity info = openDetail(seedGoodsSource(user));
        click(info, R.id.btn_commit);
        WaybillGenerateActivity gen = next(info, WaybillGenerateActivity.class);
        waitForRequest("freight/waybill/init");
        assertEquals("300", text(gen, R.id.et_goods_price));

        click(gen, R.id.btn_commit);
        assertEquals("请选择司机", lastToast());
        click(gen, R.id.tv_name);
        SelectDriverActivity drivers = next(gen, SelectDriverActivity.class);
        type(drivers, R.id.et_search, DRIVER);
        click(drivers, R.id.tv_search);
        waitUntil("drivers", () -> rows(drivers, R.id.rv_searchDriver) == 1);
        clickRow(drivers, R.id.rv_searchDriver, 0, 0);
        returnResult(gen, drivers);
        assertEquals(PLATE, text(gen, R.id.tv_plate_num));

        click(gen, R.id.tv_oil_car);
        SelectOilActivity oil = next(gen, SelectOilActivity.class);
        type(oil, R.id.et_oilNum, "9001");
        type(oil, R.id.et_oilPrice, "100");
        click(oil, R.id.tv_add);
        click(oil, R.id.btn_commit);
        returnResult(gen, oil);
        assertEquals("100元", text(gen, R.id.tv_oil_car));

        click(gen, R.id.tv_loading_time);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(gen, R.id.tv_loading_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(gen, R.id.btn_commit);
        assertEquals("请完善装货信息", lastToast());
        type(gen, R.id.et_loading_linkman, "李四");
        type(gen, R.id.et_loading_phone, "13700000000");
        type(gen, R.id.et_receiving_linkman1, "赵六");
        type(gen, R.id.et_receiving_phone, "13600000000");
        type(gen, R.id.et_quota, "50");
        click(gen, R.id.btn_commit);
        waitUntil("created", gen::isFinishing);
        assertEquals("运单生成成功", lastToast());

        Map<String, Object> w = server.area(Waybills.class).all().get(0);
        assertEquals(user.userId, w.get("userId"));
        assertEquals(PLATE, w.get("vehicleNumber"));
        assertEquals("王师傅", w.get("driverName"));
        assertEquals("50", w.get("prepaidMoney"));
        assertEquals("1", w.get("status"));
        assertTrue(String.valueOf(w.get("oilCardInfos")).contains("9001"));
    }
}
