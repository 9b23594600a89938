package com.torrelio.lcloud.broker.oldmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.mall.entity.SubmitOrderVo;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Accounts;
import standin.OldMall;
import standin.Wallet;

/** The old mall's tests: the stand-in server's OldMall area sets broker.mallUrl, which sends the mall's hosts to it. */
public abstract class OldMallTest extends BrokerTest {

    protected OldMall mall;

    @Before
    public void mallArea() {
        // Each test gets its area after the base setup has created the server.
        mall = server.area(OldMall.class);
    }

    /** A goods item with two pick-up stores; returns its id. */
    protected int seedCement() {
        // The stock of 100 is the number that the order tests count down and back up.
        int id = mall.addGoods("建材", "水泥", "海螺水泥", "350.00", 100);
        // The first site added is the one the goods screen shows by default; a test selects the
        // second explicitly.
        mall.addSite(id, "一号门店", "北京路1号", "010-1111");
        mall.addSite(id, "二号门店", "上海路2号", "010-2222");
        return id;
    }

    /** The intent that opens the order's screen. */
    protected static Intent orderIntent(String orderNo) {
        return new Intent().putExtra(IntentKeys.ORDER_NO, orderNo);
    }

    /** Lays the view out on a phone-sized screen. */
    protected static void layout(View v) {
        // The exact 1080x4000 size gives the list room to bind its rows.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** Lays the list out and taps the row at the position. */
    protected static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click's handlers are posted to the main looper, so they run only once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown last. */
    protected static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order the buyer placed (as SubmitOrdersActivity sends it); returns its number. */
    protected String order(Accounts.User buyer, int goodsId, int quantity, String total) {
        // The parameters mirror the order screen's form. The total is passed as given and is not
        // computed from quantity and price.
        String body = post("api/mall/order/submit", "transType", "T30", "customerId", buyer.userId, "goodsId",
                String.valueOf(goodsId), "quantity", String.valueOf(quantity), "totalAmount", total,
                "receiverName", "张三", "receiverPhone", "13800000000", "receiveAddress", "北京路1号");
        return new Gson().fromJson(body, SubmitOrderVo.class).getData().getOrderNo();
    }

    /** Posts the form to the stand-in server's path (the old mall's, or the app's under "api/mobile/"); returns the body. */
    protected String post(String path, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        // Parameters come in name/value pairs. An odd count makes params[i + 1] throw.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails the test here instead of being parsed as a body.
            assertEquals(200, response.code());
            return response.body().string();
        } catch (IOException e) {
            // An IOException is rethrown as an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The order paid through Alipay (as RechargePayActivity asks for it), and the channel's settlement. */
    protected void payByChannel(Accounts.User buyer, String orderNo) {
        String body = post("api/mobile/mall/order/pay", "orderNo", orderNo, "userId", buyer.userId, "paymentMethod", "03",
                "usedTerminal", "5");
        Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(body, Map.class).get("data");
        // The payment counts only after the channel's settlement, which is keyed by the paymentNo
        // from the pay response.
        server.area(Wallet.class).settle((String) data.get("paymentNo"), "SUCCESS");
    }
}
