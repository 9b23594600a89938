/*
 * Drives the broker app's goods-source screens end to end: publishing, templates, the goods tab,
 * the platform list and turning a source into a waybill. Each test seeds accounts and records in
 * the server areas, starts the app, steps through activities with the base class's click, type and
 * returnResult helpers, then checks both what the screens show and what the server stored. goods()
 * supplies one shared set of default fields, and fillForm() enters those same defaults through the
 * pickers. So records seeded directly and records published through the UI can be checked against
 * the same codes.
 */
package com.torrelio.lcloud.broker.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightInfoActivity2;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PlataFormGoodsActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightTemplateQueryActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GoodsSourcesTemplateActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PublishSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PublishSourcesTemplateActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCarTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectGoodsTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectDriverActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectOilActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillGenerateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Accounts;
import standin.Freight;
import standin.Waybills;

/** Goods sources and creating a waybill. */
public class GoodsSourcesTest extends FreightTest {

    /** The fields of a goods source or template, steel from Nanjing to Qingdao unless {@code kv} says otherwise. */
    static Map<String, String> goods(Accounts.User user, String... kv) {
        // Base pairs are put first and kv pairs second, so a key in kv overrides its default. For
        // example, goods(user, "price", "120") keeps every default but gives price "120". An empty
        // kv adds nothing, and an odd-length kv fails at a[i + 1] with an index error.
        Map<String, String> f = new java.util.HashMap<>();
        // These defaults match what fillForm enters. publishGoodsSource relies on that when it
        // checks the published source for 320100, 370200, 02, 03 and 4.2.
        String[] base = {"goodsName", "钢材", "goodsClassificationCode", "02", "fromCode", "320100", "toCode", "370200",
                "vehicleType", "03", "vehicleLength", "4.2", "price", "300", "weight", "20", "lossRate", "0.5",
                "linkman", "张三", "linkphone", user.mobile, "remark", "小心轻放"};
        // The outer loop walks base and then kv, so each array is read as alternating key and
        // value.
        for (String[] a : new String[][]{base, kv}) {
            for (int i = 0; i < a.length; i += 2) {
                f.put(a[i], a[i + 1]);
            }
        }
        return f;
    }

    private String seedGoodsSource(Accounts.User user) {
        // Returns the id the server gave the new source. goodsSourceDetailAndDelete later uses
        // that id to reopen a source it has deleted.
        return server.area(Freight.class).addGoodsSource(user.userId, goods(user));
    }

    /** The first of my goods sources opened from the goods tab. */
    private FreightInfoActivity openFromGoodsTab(MainActivity main) {
        click(main, R.id.rb_goods_manager);
        // The tab loads its list asynchronously, so the row is clicked only once at least one has
        // arrived.
        waitUntil("my goods", () -> rows(main, R.id.rv_goods_list) > 0);
        clickRow(main, R.id.rv_goods_list, 0, 0);
        FreightInfoActivity info = next(main, FreightInfoActivity.class);
        // The detail fills in after its own request, and an empty goods type means it has not
        // loaded yet.
        waitUntil("detail", () -> !text(info, R.id.tv_goods_type).isEmpty());
        return info;
    }

    /** A goods source's detail (no route is found here) and deleting it, which empties the goods tab. */
    @Test
    public void goodsSourceDetailAndDelete() {
        Accounts.User user = verifiedUser("13800000001");
        String id = seedGoodsSource(user);
        MainActivity main = startApp();
        FreightInfoActivity info = openFromGoodsTab(main);
        assertEquals("钢材", text(info, R.id.tv_goods_type));
        assertEquals("小心轻放", text(info, R.id.tv_remarks));
        assertEquals("张三", text(info, R.id.tv_linkman));
        // With no route data the distance field shows this failure text instead of a number.
        assertEquals("里程获取失败", text(info, R.id.tv_km));

        click(info, R.id.tv_title_delete);
        // Deleting closes the detail. The server check comes after the finish, so the request has
        // completed by then.
        waitUntil("deleted", info::isFinishing);
        assertEquals("删除成功", lastToast());
        assertTrue(server.area(Freight.class).sources().isEmpty());
        // Delivering the detail's result to the main screen makes the goods tab reload. Only after
        // that can the row count drop to 0.
        returnResult(main, info);
        waitUntil("goods tab reloaded", () -> rows(main, R.id.rv_goods_list) == 0);

        // a deleted source is gone: its detail reports it and closes
        FreightInfoActivity gone = launch(FreightInfoActivity.class, new Intent().putExtra("infoId", id));
        // Launched directly with the stale infoId, the detail shows the missing-source toast and
        // finishes on its own.
        waitUntil("refused", gone::isFinishing);
        assertEquals("货源不存在", lastToast());
    }

    /** A waybill from a goods source in the goods tab, with a driver, goods type, oil card and loading time picked; the waybill tab lists it. */
    @Test
    public void createWaybill() {
        // seedDriver makes the driver that the search for DRIVER below finds as exactly one row.
        Accounts.User user = verifiedUser("13800000001");
        seedDriver();
        seedGoodsSource(user);
        MainActivity main = startApp();
        FreightInfoActivity info = openFromGoodsTab(main);
        click(info, R.id.btn_commit);
        WaybillGenerateActivity gen = next(info, WaybillGenerateActivity.class);
        // The form's data comes from this init request, and the price assertion depends on it
        // having answered.
        waitForRequest("freight/waybill/init");
        // "300" is the seeded source's default price, carried over into the waybill form.
        assertEquals("300", text(gen, R.id.et_goods_price));

        // Submitting before any choice is made fails first on the missing driver.
        click(gen, R.id.btn_commit);
        assertEquals("请选择司机", lastToast());
        click(gen, R.id.tv_name);
        SelectDriverActivity drivers = next(gen, SelectDriverActivity.class);
        type(drivers, R.id.et_search, DRIVER);
        click(drivers, R.id.tv_search);
        waitUntil("drivers", () -> rows(drivers, R.id.rv_searchDriver) == 1);
        clickRow(drivers, R.id.rv_searchDriver, 0, 0);
        // The picked driver comes back as an activity result, which fills in the plate.
        returnResult(gen, drivers);
        assertEquals(PLATE, text(gen, R.id.tv_plate_num));

        click(gen, R.id.tv_goods_type);
        SelectGoodsTypeActivity goodsType = next(gen, SelectGoodsTypeActivity.class);
        // Picking 煤炭 replaces the source's 钢材. The stored waybill is therefore expected to carry
        // 04, the code this class also pairs with 煤炭 in publishFromTemplate, rather than 02.
        tap(goodsType, "煤炭");
        click(goodsType, R.id.tv_commit);
        returnResult(gen, goodsType);
        assertEquals("煤炭", text(gen, R.id.tv_goods_type));

        click(gen, R.id.tv_oil_car);
        SelectOilActivity oil = next(gen, SelectOilActivity.class);
        // Card 9001 with amount 100 is added, and the form then shows the total as "100元". The
        // same card number is checked in oilCardInfos at the end.
        type(oil, R.id.et_oilNum, "9001");
        type(oil, R.id.et_oilPrice, "100");
        click(oil, R.id.tv_add);
        click(oil, R.id.btn_commit);
        returnResult(gen, oil);
        assertEquals("100元", text(gen, R.id.tv_oil_car));

        // The loading-time field opens a date dialog and then a time dialog. Each positive button
        // is pressed with the current value, and the main looper is idled after each press. That
        // lets the next dialog appear, and the field be written, before the test goes on.
        click(gen, R.id.tv_loading_time);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the shape yyyy-MM-dd HH:mm is checked, because the picked value depends on the
        // clock.
        assertTrue(text(gen, R.id.tv_loading_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(gen, R.id.btn_commit);
        // With a driver, goods type, oil card and time set, the next check that fails is the
        // loading and receiving contact data.
        assertEquals("请完善装货信息", lastToast());
        type(gen, R.id.et_loading_linkman, "李四");
        type(gen, R.id.et_loading_phone, "13700000000");
        type(gen, R.id.et_receiving_linkman1, "赵六");
        type(gen, R.id.et_receiving_phone, "13600000000");
        // The quota of 50 is what the server stores as prepaidMoney.
        type(gen, R.id.et_quota, "50");
        click(gen, R.id.btn_commit);
        waitUntil("created", gen::isFinishing);
        assertEquals("运单生成成功", lastToast());

        Map<String, Object> w = server.area(Waybills.class).all().get(0);
        assertEquals(user.userId, w.get("userId"));
        assertEquals(PLATE, w.get("vehicleNumber"));
        assertEquals("04", w.get("goodsClassificationCode"));
        assertEquals("王师傅", w.get("driverName"));
        assertEquals("50", w.get("prepaidMoney"));
        // A newly generated waybill is stored with status "1". WaybillJobsTest expects "2" after
        // loading and "3" after receipt.
        assertEquals("1", w.get("status"));
        assertTrue(String.valueOf(w.get("oilCardInfos")).contains("9001"));
        click(main, R.id.rb_waybill);
        waitUntil("waybill tab", () -> rows(main, R.id.rv_waybill_list) == 1);
        assertEquals(PLATE, rowText(main, R.id.rv_waybill_list, 0, R.id.tv_vehicleNumber));
    }

    /** Fills a publish or template form through its pickers: Nanjing to Qingdao, steel, a box van of 4.2 m, 300 a tonne. */
    private void fillForm(Activity form) {
        // Each picker returns its choice as an activity result to the form, so every pick is
        // followed by returnResult before the next field is touched.
        pickCity(form, R.id.tv_from_ad, "江苏省", "南京市");
        pickCity(form, R.id.tv_to_ad, "山东省", "青岛市");
        click(form, R.id.tv_goods_type);
        SelectGoodsTypeActivity goodsType = next(form, SelectGoodsTypeActivity.class);
        tap(goodsType, "钢材");
        click(goodsType, R.id.tv_commit);
        returnResult(form, goodsType);
        click(form, R.id.tv_car_type_length);
        SelectCarTypeActivity carType = next(form, SelectCarTypeActivity.class);
        tap(carType, "厢式车");
        tap(carType, "4.2");
        click(carType, R.id.tv_commit);
        returnResult(form, carType);
        // Weight, price, contact and phone repeat goods()'s defaults. The phone matches
        // user.mobile only for the account 13800000001 that the tests use.
        type(form, R.id.et_weight_t, "20");
        type(form, R.id.et_price, "300");
        type(form, R.id.et_linkman, "张三");
        type(form, R.id.et_linkphone, "13800000001");
    }

    private void pickCity(Activity form, int field, String province, String city) {
        click(form, field);
        SelectCityActivity cities = next(form, SelectCityActivity.class);
        tap(cities, province);
        tap(cities, city);
        // Two taps choose province and then city. The city choice ends the picker, and its result
        // fills the place field.
        returnResult(form, cities);
    }

    /** A goods source published from the centre button (verified users only), saved as a template too; the goods tab shows it. */
    @Test
    public void publishGoodsSource() {
        // loginAs leaves the user unverified, so the centre button only toasts and opens no
        // publish form.
        Accounts.User user = loginAs("13800000001");
        MainActivity main = startApp();
        click(main, R.id.img_center);
        assertEquals("未认证", lastToast());
        // Verification is switched on in the account record, and refreshProfile makes the app read
        // it again before the button is tried a second time.
        user.isAuth = "1";
        refreshProfile(user.userId);
        click(main, R.id.rb_goods_manager);
        // Opening the goods tab first lets returnResult after publishing trigger a refresh from 0
        // rows to 1.
        waitForRequest("freight/freightinfo/myself/query");
        assertEquals(0, rows(main, R.id.rv_goods_list));
        click(main, R.id.img_center);
        PublishSourcesActivity publish = next(main, PublishSourcesActivity.class);
        // The publish form prefills the contact phone with the logged-in user's mobile.
        assertEquals(user.mobile, text(publish, R.id.et_linkphone));
        click(publish, R.id.btn_publish);
        // On an empty form the first check that fails is the goods name.
        assertEquals("请选择货物名称", lastToast());

        fillForm(publish);
        // The field is trimmed before comparing, so padding around the province and city text does
        // not affect the check.
        assertEquals("江苏省 南京市", text(publish, R.id.tv_from_ad).trim());
        // Ticking this box makes the one publish also save a template, which is counted at the
        // end.
        click(publish, R.id.cb_isTemplate);
        click(publish, R.id.btn_publish);
        waitUntil("published", publish::isFinishing);
        assertEquals("发布成功", lastToast());
        returnResult(main, publish);
        waitUntil("goods tab refreshed", () -> rows(main, R.id.rv_goods_list) == 1);

        Map<String, Object> s = server.area(Freight.class).sources().get(0);
        assertEquals("320100", s.get("fromCode"));
        assertEquals("370200", s.get("toCode"));
        assertEquals("02", s.get("goodsClassificationCode"));
        assertEquals("03", s.get("vehicleType"));
        assertEquals("4.2", s.get("vehicleLength"));
        assertEquals("300", s.get("price"));
        assertEquals(1, server.area(Freight.class).templates().size());
    }

    /** Refused: the whole country is no place to load or unload. */
    @Test
    public void publishRefusesNationwide() {
        // Only the destination is changed to 全国 after an otherwise complete form. The refusal is
        // therefore due to that place alone.
        verifiedUser("13800000001");
        MainActivity main = startApp();
        click(main, R.id.img_center);
        PublishSourcesActivity publish = next(main, PublishSourcesActivity.class);
        fillForm(publish);
        click(publish, R.id.tv_to_ad);
        SelectCityActivity cities = next(publish, SelectCityActivity.class);
        tap(cities, "全国");
        returnResult(publish, cities);
        click(publish, R.id.btn_publish);
        // This is refused in the app before anything reaches the server, as the empty sources list
        // shows.
        assertEquals("出发地目的地，不可选择全国！", lastToast());
        assertTrue(server.area(Freight.class).sources().isEmpty());

        // the price cleared and the place fixed: the next try asks for the price again
        type(publish, R.id.et_price, "");
        // The destination is set back to Qingdao, so only the cleared price is still missing.
        pickCity(publish, R.id.tv_to_ad, "山东省", "青岛市");
        click(publish, R.id.btn_publish);
        // Again nothing is stored, so this check also stops the publish locally.
        assertEquals("请输入运输单价", lastToast());
        assertTrue(server.area(Freight.class).sources().isEmpty());
    }

    /** The publish form filled from a saved template. */
    @Test
    public void publishFromTemplate() {
        Accounts.User user = verifiedUser("13800000001");
        // The template overrides name, code and price, and keeps the other defaults. That is why
        // toCode 370200 is still expected after publishing.
        server.area(Freight.class).addTemplate(user.userId, goods(user, "goodsName", "煤炭", "goodsClassificationCode", "04", "price", "120"));
        MainActivity main = startApp();
        click(main, R.id.img_center);
        PublishSourcesActivity publish = next(main, PublishSourcesActivity.class);
        click(publish, R.id.rl_freightTemplate);
        FreightTemplateQueryActivity templates = next(publish, FreightTemplateQueryActivity.class);
        waitUntil("templates", () -> rows(templates, R.id.rv_recycleView) == 1);
        clickRow(templates, R.id.rv_recycleView, 0, 0);
        returnResult(publish, templates);
        // The template fills the form after the list returns. Waiting on the price "120" ensures
        // the other fields have arrived too.
        waitUntil("template", () -> text(publish, R.id.et_price).equals("120"));
        assertEquals("煤炭", text(publish, R.id.tv_goods_type));

        click(publish, R.id.btn_publish);
        waitUntil("published", publish::isFinishing);
        Map<String, Object> s = server.area(Freight.class).sources().get(0);
        assertEquals("04", s.get("goodsClassificationCode"));
        assertEquals("370200", s.get("toCode"));
    }

    /** Templates (from the mine tab) added, edited and deleted. */
    @Test
    public void manageTemplates() {
        verifiedUser("13800000001");
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.ll_goodsManage);
        GoodsSourcesTemplateActivity list = next(main, GoodsSourcesTemplateActivity.class);
        click(list, R.id.ll_goods_publish);
        PublishSourcesTemplateActivity add = next(list, PublishSourcesTemplateActivity.class);
        fillForm(add);
        click(add, R.id.btn_publish);
        waitUntil("saved", add::isFinishing);
        assertEquals("保存货源模板成功", lastToast());
        returnResult(list, add);
        waitUntil("listed", () -> rows(list, R.id.rv_recycleView) == 1);

        // The stored template's vehicleLength is dropped before it is opened for editing. This
        // checks how the edit form and save handle a template that lacks that field.
        server.area(Freight.class).templates().get(0).remove("vehicleLength");
        clickRow(list, R.id.rv_recycleView, 0, 0);
        PublishSourcesTemplateActivity edit = next(list, PublishSourcesTemplateActivity.class);
        waitUntil("loaded", () -> text(edit, R.id.et_price).equals("300"));
        type(edit, R.id.et_price, "350");
        click(edit, R.id.btn_publish);
        waitUntil("saved", edit::isFinishing);
        returnResult(list, edit);
        assertEquals("350", server.area(Freight.class).templates().get(0).get("price"));
        // After the save the field exists again with an empty value, rather than being absent or
        // filled from elsewhere.
        assertEquals("a template with no vehicle length keeps none", "", server.area(Freight.class).templates().get(0).get("vehicleLength"));
        // Saving an opened template updates it in place, so the count stays 1.
        assertEquals(1, server.area(Freight.class).templates().size());

        clickRow(list, R.id.rv_recycleView, 0, 0);
        PublishSourcesTemplateActivity delete = next(list, PublishSourcesTemplateActivity.class);
        waitUntil("loaded", () -> text(delete, R.id.et_price).equals("350"));
        click(delete, R.id.tv_title_delete);
        // Deleting a template asks for confirmation first. Without confirmDialog the screen would
        // never finish.
        confirmDialog();
        waitUntil("deleted", delete::isFinishing);
        assertEquals("删除成功", lastToast());
        returnResult(list, delete);
        waitUntil("empty", () -> rows(list, R.id.rv_recycleView) == 0);
        assertTrue(server.area(Freight.class).templates().isEmpty());
    }

    /** My goods sources (the goods tab), ten a page, filtered by place and by goods type; a row opens its detail. */
    @Test
    public void myGoodsSourcesWithFilters() {
        Accounts.User user = verifiedUser("13800000001");
        Freight freight = server.area(Freight.class);
        // Eleven own sources give one full page of 10 and a second page of 1.
        for (int i = 0; i < 10; i++) {
            freight.addGoodsSource(user.userId, goods(user));
        }
        // This is the only own source with a different fromCode and goods type. The place filter
        // and the goods-type filter are tested against it.
        freight.addGoodsSource(user.userId, goods(user, "goodsName", "煤炭", "goodsClassificationCode", "04", "fromCode", "370100"));
        // Another user's source is added so the test can show that the goods tab lists only the
        // logged-in user's 11.
        Accounts.User other = server.area(Accounts.class).addUser("13800000009", "1");
        freight.addGoodsSource(other.userId, goods(other));
        MainActivity tab = startApp();
        click(tab, R.id.rb_goods_manager);
        waitUntil("first page", () -> rows(tab, R.id.rv_goods_list) == 10);
        scrollToEnd(tab, R.id.rv_goods_list);
        drag(tab.findViewById(R.id.mall_home_refresh_layout), 900, 50);
        // Scrolling to the end and dragging the refresh layout upwards loads page two, which takes
        // the count from 10 to 11.
        waitUntil("second page", () -> rows(tab, R.id.rv_goods_list) == 11);

        click(tab, R.id.ll_from_place);
        tapIn(popup(), "山东省");
        tapIn(popup(), "济南市");
        // The Jinan filter leaves just the 煤炭 source seeded with fromCode 370100.
        waitUntil("from Jinan", () -> rows(tab, R.id.rv_goods_list) == 1);
        assertEquals("济南市", text(tab, R.id.tv_from_place));

        click(tab, R.id.ll_filter);
        tapIn(popup(), "钢材");
        tapIn(popup(), "确定");
        // 钢材 together with Jinan matches none of the sources, because the Jinan source is 煤炭.
        waitUntil("steel from Jinan", () -> rows(tab, R.id.rv_goods_list) == 0);
        click(tab, R.id.ll_filter);
        tapIn(popup(), "取消");
        // Cancelling the goods filter clears only that filter. The place filter stays, so the
        // single Jinan row comes back.
        waitUntil("filter reset", () -> rows(tab, R.id.rv_goods_list) == 1);

        clickRow(tab, R.id.rv_goods_list, 0, 0);
        FreightInfoActivity info = next(tab, FreightInfoActivity.class);
        waitUntil("detail", () -> text(info, R.id.tv_goods_type).equals("煤炭"));
    }

    /** The platform's goods sources from the home tab, ten a page; calling a consignor needs verification. */
    @Test
    public void platformGoods() {
        // The viewer stays unverified at first. All the listed sources belong to another user,
        // whose mobile is their default linkphone.
        Accounts.User user = loginAs("13800000001");
        Accounts.User other = server.area(Accounts.class).addUser("13800000009", "1");
        Freight freight = server.area(Freight.class);
        for (int i = 0; i < 10; i++) {
            freight.addGoodsSource(other.userId, goods(other));
        }
        // This source is added last, and it is expected as row 0, so the platform list shows it
        // first.
        freight.addGoodsSource(other.userId, goods(other, "goodsName", "煤炭", "linkman", "李四"));
        MainActivity main = startApp();
        click(main, R.id.ll_vehicle);
        PlataFormGoodsActivity platform = next(main, PlataFormGoodsActivity.class);
        waitUntil("first page", () -> rows(platform, R.id.rv_goods_list) == 10);
        assertEquals("煤炭", rowText(platform, R.id.rv_goods_list, 0, R.id.tv_goodsType));

        // Clicking the phone view inside row 0 when unverified gives only the 未认证 toast.
        clickRow(platform, R.id.rv_goods_list, 0, R.id.ll_brokerTel);
        assertEquals("未认证", lastToast());
        user.isAuth = "1";
        refreshProfile(user.userId);
        // Call permission is granted only after verification, and each later call passes through a
        // confirm dialog.
        allowCalls();
        clickRow(platform, R.id.rv_goods_list, 0, R.id.ll_brokerTel);
        confirmDialog();
        // dialled() reports the started CALL intent as its action and data. The number is the
        // other user's mobile taken from the source's linkphone.
        assertEquals("android.intent.action.CALL tel:" + other.mobile, dialled());

        clickRow(platform, R.id.rv_goods_list, 0, 0);
        FreightInfoActivity2 info = next(platform, FreightInfoActivity2.class);
        waitUntil("detail", () -> text(info, R.id.tv_goods_type).equals("煤炭"));
        assertEquals("李四", text(info, R.id.tv_linkman));
        // On the platform detail, the commit button also places the call, behind the same
        // confirmation.
        click(info, R.id.btn_commit);
        confirmDialog();
        assertEquals("android.intent.action.CALL tel:" + other.mobile, dialled());

        scrollToEnd(platform, R.id.rv_goods_list);
        drag(platform.findViewById(R.id.refresh_layout), 900, 50);
        // This works like the goods tab but uses the platform screen's refresh_layout. The 10 + 1
        // sources split over two pages.
        waitUntil("second page", () -> rows(platform, R.id.rv_goods_list) == 11);
    }
}
