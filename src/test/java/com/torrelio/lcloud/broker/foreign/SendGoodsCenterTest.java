/*
 * Drives the send-goods centre through its form pickers, its publish confirmation and the screens
 * it opens, then reads the server's Freight and Waybills areas to check what the app sent. Pickers
 * are never run: pick takes the intent the centre started, checks which picker it names, and hands
 * a ready-made choice back through Robolectric's activity shadow. Screens that return a result,
 * such as the car-source and template lists, are clicked and then have their result code and
 * intent passed back to the centre by hand. The publish helper confirms the latest alert dialog
 * and idles the main looper so the request is sent.
 */
package com.torrelio.lcloud.broker.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.CarSourcesActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.FreightTemplateQueryActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SameCityGoodsActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCarTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectGoodsTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SendGoodCenterActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.TlectronContractTransportActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.HomeSendGoodsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import standin.Accounts;
import standin.Cars;
import standin.Freight;
import standin.Waybills;

/** The send-goods centre: goods sources published, assigned to a driver with a waybill, and listed. */
public class SendGoodsCenterTest extends BrokerTest {

    @Test
    public void publishAssignedToADriver() {
        Accounts.User user = loginAs("13800000001");
        Cars cars = server.area(Cars.class);
        // addDriver returns the id that the waybill must later carry as driverId.
        String driverId = cars.addDriver("13900000002", "王师傅");
        cars.addVehicle("13900000002", "鲁A12345", "03", "厢式车", "9.6米", "10");
        // Uses the same origin and destination codes that fillForm picks.
        cars.addCarSource("鲁A12345", "370100", "320100");

        SendGoodCenterActivity center = launch(SendGoodCenterActivity.class);
        fillForm(center);
        // The driver comes from the platform's car sources.
        click(center, R.id.tv_car_drivername);
        CarSourcesActivity carSources = next(center, CarSourcesActivity.class);
        assertEquals("driverCheck", carSources.getIntent().getStringExtra("from"));
        waitForRequest("freight/transportinfo/query");
        // Rows.of lays the list out at 1080x4000 so that its first row exists as a child; clicking
        // it picks the only seeded car source and finishes the list screen.
        Rows.of(carSources.getWindow().getDecorView(), R.id.rv_carSource).getChildAt(0).performClick();
        assertTrue(carSources.isFinishing());
        // Robolectric does not deliver results between activities, so the list's result code and
        // intent are handed back to the centre, which then shows the plate in the driver field.
        shadowOf(center).receiveResult(carSources.getIntent(), shadowOf(carSources).getResultCode(), shadowOf(carSources).getResultIntent());
        assertEquals("鲁A12345", text(center, R.id.tv_car_drivername));

        // No agreement with this driver yet: the agreement opens instead of the publish.
        publish(center);
        waitForRequest("freight/agreement/sign/get");
        TlectronContractTransportActivity contract = next(center, TlectronContractTransportActivity.class);
        waitForRequest("freight/agreement/get");
        // Six seconds of main-looper time let the agreement's countdown run, so its accept button
        // can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(contract, R.id.id_agreement_bu);
        waitUntil("accepted", contract::isFinishing);
        // Accepting the agreement publishes nothing: no goods source exists yet.
        assertTrue(server.area(Freight.class).sources().isEmpty());

        // A saved template fills the form; the price typed after it is the one the waybill carries.
        Map<String, String> saved = new java.util.HashMap<>();
        for (String[] kv : new String[][]{{"goodsName", "钢材"}, {"goodsClassificationCode", "02"}, {"fromCode", "370100"},
                {"toCode", "320100"}, {"vehicleType", "03"}, {"price", "200"}, {"linkman", "张三"}, {"linkphone", user.mobile}}) {
            saved.put(kv[0], kv[1]);
        }
        // The template is stored under the logged-in user's id, so the centre's template list
        // shows it.
        server.area(Freight.class).addTemplate(user.userId, saved);
        pickFirstTemplate(center);
        // Typed after the template was applied, so it replaces the template's 200; the waybill
        // below must carry 250.
        type(center, R.id.et_price, "250");

        publish(center);
        // With the agreement now signed, this publish creates a waybill for the chosen driver.
        waitForRequest("freight/sendgoods/waybill/create");
        assertEquals("派单成功", lastToast());
        Map<String, Object> source = server.area(Freight.class).sources().get(0);
        assertEquals("02", source.get("goodsClassificationCode"));
        assertEquals("370100", source.get("fromCode"));
        Map<String, Object> waybill = server.area(Waybills.class).all().get(0);
        // The waybill points at the goods source through its infoId, so one publish made both
        // records.
        assertEquals(source.get("infoId"), waybill.get("freightInfoId"));
        assertEquals(driverId, waybill.get("driverId"));
        assertEquals("指派运单", waybill.get("waybillType"));
        assertEquals("250", waybill.get("price"));
        // The form is ready for the next one.
        assertEquals("请选择", text(center, R.id.tv_car_drivername));
        // Opened again, the centre's history tab lists the waybill to be loaded.
        SendGoodCenterActivity again = launch(SendGoodCenterActivity.class);
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitForRequest("freight/waybill/myself/query");
        // Tab index 2 sends the history query; its first row must show this waybill's number and
        // the plate.
        View row = Rows.of(again.getWindow().getDecorView(), R.id.rv_waybill_list).getChildAt(0);
        assertEquals("运单号：" + waybill.get("waybillNo"), ((TextView) row.findViewById(R.id.tv_waybillNo)).getText().toString());
        assertEquals("鲁A12345", ((TextView) row.findViewById(R.id.tv_vehicleNumber)).getText().toString());
    }

    @Test
    public void sameCityGoodsListedApart() {
        Accounts.User user = loginAs("13800000001");
        Map<String, String> elsewhere = new java.util.HashMap<>();
        for (String[] kv : new String[][]{{"goodsName", "煤炭"}, {"fromCode", "130100"}, {"toCode", "410100"}, {"price", "90"}}) {
            elsewhere.put(kv[0], kv[1]);
        }
        // A goods source seeded on the server with no same-city mark and cities other than the
        // form's; it is the only entry the home tab's goods list should show.
        server.area(Freight.class).addGoodsSource(user.userId, elsewhere);

        SendGoodCenterActivity center = launch(SendGoodCenterActivity.class);
        fillForm(center);
        // Ticking both boxes makes this publish a same-city source that is also kept as a
        // template.
        click(center, R.id.id_same_city_cb);
        click(center, R.id.cb_isTemplate);
        publish(center);
        waitForRequest("freight/sendgoods/publish");
        assertEquals("发布成功", lastToast());

        // The goods page of the send-goods home tab lists the others; the same-city ones have their own list.
        AppCompatActivity host = launch(AppCompatActivity.class);
        mark();
        // commitNow attaches the fragment at once to a bare AppCompatActivity, so its queries
        // start before the waits below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeSendGoodsFragment()).commitNow();
        waitForRequest("freight/sendgoods/myself/query");
        // Only the seeded coal shows; the same-city steel just published is kept out of this list.
        assertEquals(Arrays.asList("煤炭"), goodsNames(host));
        // It was kept as a template too.
        waitForRequest("freight/infotemplate/myself/query");
        // The first template row shows the steel, so ticking cb_isTemplate saved the form as a
        // template.
        assertEquals("钢材", ((TextView) Rows.of(host.getWindow().getDecorView(), R.id.rv_recycleView).getChildAt(0).findViewById(R.id.tv_goods_type)).getText().toString().trim());
        click(host, R.id.id_same_city_tv);
        SameCityGoodsActivity sameCity = next(host, SameCityGoodsActivity.class);
        waitForRequest("freight/sendgoods/myself/query");
        // The same-city screen sends the same query path but lists only the steel.
        assertEquals(Arrays.asList("钢材"), goodsNames(sameCity));
    }

    /** Opens the template list from the centre and takes its first template into the form. */
    private void pickFirstTemplate(SendGoodCenterActivity center) {
        click(center, R.id.rl_freightTemplate);
        FreightTemplateQueryActivity templates = next(center, FreightTemplateQueryActivity.class);
        waitForRequest("freight/infotemplate/myself/query");
        mark();
        // Clicking the first row sets the template list's result; once that result reaches the
        // centre, the centre fetches the template's details with infotemplate/get before the form
        // fills.
        Rows.of(templates.getWindow().getDecorView(), R.id.rv_recycleView).getChildAt(0).performClick();
        shadowOf(center).receiveResult(templates.getIntent(), shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        waitForRequest("freight/infotemplate/get");
    }

    @Test
    public void templateFillsTheForm() {
        loginAs("13800000001");
        SendGoodCenterActivity center = launch(SendGoodCenterActivity.class);
        fillForm(center);
        click(center, R.id.cb_isTemplate);
        publish(center);
        waitForRequest("freight/sendgoods/publish");
        // After a publish the form resets: the origin field shows its placeholder again.
        assertEquals("始发地", text(center, R.id.tv_from_ad));

        pickFirstTemplate(center);
        // The template saved by the first publish brings back the origin city and price.
        assertEquals("济南市", text(center, R.id.tv_from_ad));
        assertEquals("200", text(center, R.id.et_price));
        publish(center);
        waitForRequest("freight/sendgoods/publish");
        java.util.List<Map<String, Object>> sources = server.area(Freight.class).sources();
        assertEquals(2, sources.size());
        // Each field is compared between the two published sources, and the assertion message
        // names any key that differs.
        for (String k : new String[]{"goodsClassificationCode", "fromCode", "toCode", "vehicleType", "price"}) {
            assertEquals(k, sources.get(1).get(k), sources.get(0).get(k));
        }
    }

    @Test
    public void formChecksBeforePublishing() {
        loginAs("13800000001");
        SendGoodCenterActivity center = launch(SendGoodCenterActivity.class);
        // With an empty form the goods-name check fires first.
        click(center, R.id.btn_publish);
        assertEquals("请选择货物名称", lastToast());
        fillForm(center);
        // A five-digit phone number fails the contact check even when every other field is filled.
        type(center, R.id.et_linkphone, "12345");
        click(center, R.id.btn_publish);
        assertEquals("请输入正确的联系方式", lastToast());
        // No request path containing sendgoods reached the server, so both checks stopped the
        // publish in the app.
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("sendgoods")));
    }

    /** Steel from Jinan to Nanjing in a box truck at 200, through the form's pickers. */
    private static void fillForm(Activity center) {
        // Each reply carries parallel code and name lists: the city pickers give province then
        // city, and the car-type picker uses the keys code1 and name1.
        pick(center, R.id.tv_goods_type_rl, SelectGoodsTypeActivity.class, 1, new Intent()
                .putStringArrayListExtra("code", list("02")).putStringArrayListExtra("name", list("钢材")));
        pick(center, R.id.tv_from_ad_rl, SelectCityActivity.class, 2, new Intent()
                .putStringArrayListExtra("code", list("370000", "370100")).putStringArrayListExtra("name", list("山东省", "济南市")));
        pick(center, R.id.tv_to_ad_rl, SelectCityActivity.class, 2, new Intent()
                .putStringArrayListExtra("code", list("320000", "320100")).putStringArrayListExtra("name", list("江苏省", "南京市")));
        pick(center, R.id.tv_car_type_length_rl, SelectCarTypeActivity.class, 4, new Intent()
                .putStringArrayListExtra("code1", list("03")).putStringArrayListExtra("name1", list("厢式车")));
        type(center, R.id.et_price, "200");
    }

    /** Opens a picker from the form and hands its choice back as the picker does. */
    private static void pick(Activity form, int field, Class<? extends Activity> picker, int resultCode, Intent choice) {
        click(form, field);
        // getNextStartedActivity takes the intent the click started; checking its class catches a
        // field wired to the wrong picker before the choice is returned with resultCode.
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        shadowOf(form).receiveResult(started, resultCode, choice);
    }

    private static void publish(Activity center) {
        click(center, R.id.btn_publish);
        // The test fails unless a confirmation dialog is showing; its positive button is clicked,
        // then the main looper is idled so work posted by the click runs.
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no confirmation", confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ArrayList<String> list(String... values) {
        // Copied into an ArrayList because putStringArrayListExtra takes an ArrayList, not the
        // List that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(values));
    }

    /** The goods names the list shows. */
    private static java.util.List<String> goodsNames(Activity a) {
        RecyclerView rv = Rows.of(a.getWindow().getDecorView(), R.id.rv_goods_list);
        java.util.List<String> names = new ArrayList<>();
        // Only rows laid out within the 4000-pixel height are children, so a list longer than that
        // would be cut short.
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_goods_type)).getText().toString().trim());
        }
        return names;
    }
}
