/*
 * Runs each waybill job the way a user does, starting from the splash screen into the waybill tab.
 * The tab's view pager holds four lists, which the jobs move a waybill through: to load, to
 * receive, to settle and completed. Each test seeds waybills, and sometimes advances them with
 * submit(), before the app starts. It then works the lists, detail screens and submission forms,
 * and reads the stored record with stored() to confirm each status change. list() must be called
 * again after any pager move, because it swipes to the page and fetches that page's fragment.
 */
package com.torrelio.lcloud.broker.waybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectGoodsTypeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SplashActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.PhotoViewFragment;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PhotoViewActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectOilActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitLoadDataActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitReceiveDataActiivty;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitSettlementApplyActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoCompleteActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonLoadActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonPayActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonReceiveActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillSearchActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillSearchFilterActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.WayBillFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventRefreshWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventReloadWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.EventWaybillListFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.child_waybill.WaybillListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.Map;

import standin.Waybills;

/** One test per waybill job, run as the user runs it from the app's start. */
public class WaybillJobsTest extends WaybillTestBase {

    /**
     * Index i is the fragment class used on pager page i. The tests use page 0 for waybills to
     * load, 1 to receive, 2 to settle and 3 for completed ones.
     */
    private static final Class<?>[] PAGES = {EventWaybillListFragment.class, EventReloadWaybillListFragment.class,
            EventRefreshWaybillListFragment.class, WaybillListFragment.class};

    /** From the app's start: the splash screen (its services run as Android runs them), the main screen, the waybill tab. */
    private MainActivity openWaybillTab() {
        SplashActivity splash = launch(SplashActivity.class);
        AppStart.runServices();
        MainActivity main = next(splash, MainActivity.class);
        click(main, R.id.rb_waybill);
        return main;
    }

    /** The list on the given page of the waybill tab, after the user swiped to it. */
    private static RecyclerView list(MainActivity main, int page) {
        // The tab fragment is looked up by type among the activity's fragments, and
        // findFirst().get() throws if the waybill tab was never opened.
        WayBillFragment tab = (WayBillFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WayBillFragment).findFirst().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(page);
        // Idling lets the pager create and attach the selected page's fragment. Without it, the
        // child lookup below could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's fragment is matched by its PAGES class within the tab's child fragments, not
        // by position.
        Fragment f = tab.getChildFragmentManager().getFragments().stream().filter(PAGES[page]::isInstance).findFirst().get();
        // The returned list is only valid once the page has been selected, so callers fetch it
        // again after other swipes.
        return f.getView().findViewById(R.id.rv_waybill_list);
    }

    @Test
    public void waybillTabListsEachStateAPageAtATime() throws Exception {
        // Eleven waybills to load, plus the one moved on below, leave 11 on page 0. That is one
        // page of 10 and a second of 1.
        for (int i = 0; i < 11; i++) {
            seed("司机" + i, "370200");
        }
        String loaded = seed("王师傅", "370200");
        // Submitting loading info with weight 30 and no picture moves this waybill to page 1.
        submit("freight/waybill/loadinginfo/submit", loaded, "30", null);

        MainActivity main = openWaybillTab();
        RecyclerView toLoad = list(main, 0);
        waitRows(toLoad, 10);
        drag(toLoad, true);
        // Dragging the list loads the second page, which takes the count from 10 to 11.
        waitRows(toLoad, 11);

        RecyclerView toReceive = list(main, 1);
        // Only the waybill submitted above is on the to-receive page.
        waitRows(toReceive, 1);
        assertEquals("运单号：" + loaded, text(row(toReceive, 0), R.id.tv_waybillNo));
        assertEquals("30吨", text(row(toReceive, 0), R.id.tv_loadingWeight));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(toReceive, 0).findViewById(R.id.btn_driverPhone).performClick();
        confirm();
        // The call permission is granted first, so the confirmed dialog starts an activity whose
        // data is the driver's tel: URI.
        assertEquals("tel:13900000002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // No waybill has been received yet, so the to-settle page stays empty.
        waitRows(list(main, 2), 0);
    }

    @Test
    public void searchWaybillsWithFilters() {
        // The three seeds differ only in their two arguments. The filters set below leave only the
        // first as the single expected row.
        String wanted = seed("王师傅", "370200");
        seed("李师傅", "370200");
        seed("王师傅", "440100");

        MainActivity main = openWaybillTab();
        main.findViewById(R.id.tv_title_search).performClick();
        WaybillSearchActivity search = next(main, WaybillSearchActivity.class);
        click(search, R.id.tv_search);
        WaybillSearchFilterActivity filter = next(search, WaybillSearchFilterActivity.class);
        type(filter, R.id.et_driverName, "王");
        type(filter, R.id.et_vehicleNum, "苏A");
        click(filter, R.id.tv_to_ad);
        SelectCityActivity cities = next(filter, SelectCityActivity.class);
        tap(cities, "山东省");
        tap(cities, "青岛市");
        returnResult(filter, cities);
        click(filter, R.id.tv_goods_type);
        SelectGoodsTypeActivity goods = next(filter, SelectGoodsTypeActivity.class);
        tap(goods, "煤炭");
        click(goods, R.id.tv_commit);
        returnResult(filter, goods);
        click(filter, R.id.tv_loading_time);
        // The loading-time filter opens one dialog here, unlike the loading form, which needs two
        // confirms.
        confirm();
        click(filter, R.id.btn_commit);
        returnResult(search, filter);

        RecyclerView rv = search.findViewById(R.id.rv_searchRecycleView);
        // The search list fills after the filter screen returns its result.
        waitRows(rv, 1);
        assertEquals("运单号：" + wanted, text(row(rv, 0), R.id.tv_waybillNo));
        row(rv, 0).performClick();
        WaybillInfoNonLoadActivity info = next(search, WaybillInfoNonLoadActivity.class);
        waitUntil("detail", () -> text(info, R.id.tv_waybillNo).equals(wanted));
        // The detail that opens is the not-yet-loaded one, and its status name matches page 0.
        assertEquals("待装货", text(info, R.id.tv_statusName));
    }

    @Test
    public void waybillDetailWithNotePhotoAndCall() throws Exception {
        File note = picture("note.png");
        String no = seed("王师傅", "370200");
        // Submitting with the picture's bytes stores a delivery note photo URL on the waybill,
        // which the photo view later opens.
        submit("freight/waybill/loadinginfo/submit", no, "30", bytes(note));

        MainActivity main = openWaybillTab();
        RecyclerView toReceive = list(main, 1);
        waitRows(toReceive, 1);
        row(toReceive, 0).performClick();
        WaybillInfoNonReceiveActivity info = next(main, WaybillInfoNonReceiveActivity.class);
        waitUntil("detail", () -> text(info, R.id.tv_waybillNo).equals(no));
        assertEquals("30吨", text(info, R.id.tv_loadingWeight));
        // The detail shows the phone grouped as 3-4-4 digits, while the dialled URI below carries
        // it ungrouped.
        assertEquals("139 0000 0002", text(info, R.id.tv_driverPhone));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(info, R.id.ll_driverTel);
        confirm();
        assertEquals("tel:13900000002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        click(info, R.id.ll_deliveryNotePhoto);
        PhotoViewActivity photo = next(info, PhotoViewActivity.class);
        // The photo screen receives the stored note photo URL under the extra key "01".
        assertEquals(stored(no).get("deliveryNotePhoto"), photo.getIntent().getStringExtra("01"));
        // The image loads asynchronously, so the test waits for a drawable rather than checking at
        // once.
        waitUntil("photo shown", () -> ((ImageView) photo.findViewById(R.id.photo_view)).getDrawable() != null);
    }

    @Test
    public void confirmLoadingWithDeliveryNotePicture() throws Exception {
        String no = seed("王师傅", "370200");
        MainActivity main = openWaybillTab();
        RecyclerView toLoad = list(main, 0);
        waitRows(toLoad, 1);
        row(toLoad, 0).findViewById(R.id.btn_load).performClick();
        SubmitLoadDataActivity load = next(main, SubmitLoadDataActivity.class);

        type(load, R.id.et_goods_weight, "30");
        click(load, R.id.tv_loading_time);
        // The loading-time field opens two dialogs in a row, and each is confirmed with its
        // current value.
        confirm();
        confirm();
        File note = picture("load.png");
        click(load, R.id.iv_submit_load);
        // The picture is picked after tapping the image view, so the form has a note photo to
        // upload with its submission.
        pickPicture(load, note);
        click(load, R.id.btn_commit);
        // Success is seen only through the toast, so the test polls until it appears.
        waitUntil("submitted", () -> "提交成功".equals(lastToast()));

        Map<String, Object> w = stored(no);
        // Loading moves the stored status from 1 to 2.
        assertEquals("2", w.get("status"));
        assertEquals("30", w.get("loadingWeight"));
        assertEquals(text(load, R.id.tv_loading_time), w.get("deliveryTime"));
        // The uploaded photo is fetched back from its stored URL. ISO-8859-1 maps each byte to one
        // char, so equal strings mean equal bytes.
        assertEquals(new String(bytes(note), "ISO-8859-1"), read(new URL((String) w.get("deliveryNotePhoto")).openStream()));
        // After submitting, the load form starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        // The old list reference is still valid, and it empties while the to-receive page gains
        // the waybill.
        waitRows(toLoad, 0);
        waitRows(list(main, 1), 1);
    }

    @Test
    public void confirmReceiptFromTheDetail() throws Exception {
        String no = seed("王师傅", "370200");
        // The waybill starts at status 2 with a loading weight of 30, the state in which the
        // to-receive page lists it.
        submit("freight/waybill/loadinginfo/submit", no, "30", null);
        MainActivity main = openWaybillTab();
        RecyclerView toReceive = list(main, 1);
        waitRows(toReceive, 1);
        row(toReceive, 0).performClick();
        WaybillInfoNonReceiveActivity info = next(main, WaybillInfoNonReceiveActivity.class);
        waitUntil("detail", () -> text(info, R.id.tv_waybillNo).equals(no));
        click(info, R.id.btn_commit);
        SubmitReceiveDataActiivty receive = next(info, SubmitReceiveDataActiivty.class);

        // The received weight of 29.5 differs from the loaded 30. The amount on the settle page
        // follows the received figure.
        type(receive, R.id.et_receive_weight, "29.5");
        click(receive, R.id.tv_receive_time);
        confirm();
        confirm();
        click(receive, R.id.btn_commit);
        waitUntil("submitted", () -> "提交成功".equals(lastToast()));
        Map<String, Object> w = stored(no);
        assertEquals("3", w.get("status"));
        assertEquals("29.5", w.get("receiveWeight"));
        assertEquals(MainActivity.class.getName(), shadowOf(receive).getNextStartedActivity().getComponent().getClassName());
        waitRows(toReceive, 0);
        RecyclerView toSettle = list(main, 2);
        waitRows(toSettle, 1);
        // 2950 is 100 per tonne of the 29.5 received. The settlement test's 3000 for 30 tonnes
        // follows the same rate.
        assertEquals("待付运费：2950元", text(row(toSettle, 0), R.id.tv_unActualPayMoney));
    }

    @Test
    public void applyForSettlementKeepingTheNotePhotos() throws Exception {
        String no = seed("王师傅", "370200");
        // Both notes are submitted with pictures, so the settlement form has a loading note photo
        // to preview.
        submit("freight/waybill/loadinginfo/submit", no, "30", bytes(picture("l.png")));
        submit("freight/waybill/receiveinfo/submit", no, "30", bytes(picture("r.png")));
        MainActivity main = openWaybillTab();
        RecyclerView toSettle = list(main, 2);
        waitRows(toSettle, 1);
        row(toSettle, 0).performClick();
        WaybillInfoNonPayActivity info = next(main, WaybillInfoNonPayActivity.class);
        waitUntil("detail", () -> text(info, R.id.tv_waybillNo).equals(no));
        // 30 tonnes received gives a payable amount of 3000.
        assertEquals("3000元", text(info, R.id.tv_payableMoney));
        click(info, R.id.btn_commit);
        SubmitSettlementApplyActivity apply = next(info, SubmitSettlementApplyActivity.class);
        click(apply, R.id.cv_loadingImg);
        // Tapping the loading image adds a PhotoViewFragment under the tag "photoFragment" to the
        // apply screen, and the test inspects that fragment.
        PhotoViewFragment preview = (PhotoViewFragment) apply.getSupportFragmentManager().findFragmentByTag("photoFragment");
        ImageView photo = preview.getView().findViewById(R.id.photo_view);
        waitUntil("note photo", () -> photo.getDrawable() != null);
        photo.performClick();

        type(apply, R.id.et_card_num, "6222000011112222");
        type(apply, R.id.et_card_name, "张三");
        type(apply, R.id.et_loss_price, "50");
        click(apply, R.id.ll_oil_card);
        SelectOilActivity oil = next(apply, SelectOilActivity.class);
        type(oil, R.id.et_oilNum, "OIL001");
        type(oil, R.id.et_oilPrice, "300");
        click(oil, R.id.tv_add);
        click(oil, R.id.btn_commit);
        returnResult(apply, oil);
        assertEquals("300元", text(apply, R.id.tv_oil_card));
        click(apply, R.id.btn_commit);
        waitUntil("applied", () -> apply.isFinishing());
        // A submitted application sets the stored settleStatus to "1".
        assertEquals("1", stored(no).get("settleStatus"));

        returnResult(info, apply);
        // Returning the result makes the detail reload. Once the application is recorded, the
        // commit button shows 已提交结算申请 and is disabled.
        waitUntil("reloaded", () -> text(info, R.id.btn_commit).equals("已提交结算申请"));
        assertFalse(info.findViewById(R.id.btn_commit).isEnabled());
        assertEquals("300元", text(info, R.id.tv_oilMoney));
        assertEquals("50元", text(info, R.id.tv_lossDeductMoney));
        // The detail shows the oil card and loss deduction as entered, and the amount left to pay
        // is checked as 2150. The completed detail shows the same figure after payment.
        assertEquals("left to pay", "2150元", text(info, R.id.tv_actualPayMoney));

        // Payment is made on the server, and a drag on the completed page reloads it so that the
        // waybill shows up there.
        server.area(Waybills.class).pay(no);
        RecyclerView done = list(main, 3);
        drag(done, false);
        waitRows(done, 1);
        row(done, 0).performClick();
        WaybillInfoCompleteActivity complete = next(main, WaybillInfoCompleteActivity.class);
        waitUntil("completed", () -> text(complete, R.id.tv_actualPayMoney).equals("2150元"));
    }

}
