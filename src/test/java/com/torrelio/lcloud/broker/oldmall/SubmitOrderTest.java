/*
 * Drives the old mall's ordering flow through its screens and checks the server area's records.
 * One test buys two units of a goods item after switching the pick-up store, filling in a business
 * invoice and relying on a saved default address, then follows the order into payment. The other
 * shows a submit refused first for lack of an address and then because another buyer took the last
 * unit. Both tests open the goods through openGoods, which waits until the details are loaded
 * before any later step runs.
 */
package com.torrelio.lcloud.broker.oldmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.activity.GoodsDetailsActivity;
import com.torrelio.lcloud.broker.mall.activity.SubmitOrdersActivity;
import com.torrelio.lcloud.broker.mall.activity.TakeStoreListActivity;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;
import standin.OldMall;

/** A goods item bought with a pick-up store, the default address and an invoice; the order goes on to payment. */
public class SubmitOrderTest extends OldMallTest {

    /**
     * Waits on the name text because the details arrive asynchronously; reading the store name or
     * tapping buy before it is filled would act on an empty screen.
     */
    private GoodsDetailsActivity openGoods(int goodsId) {
        GoodsDetailsActivity goods = launch(GoodsDetailsActivity.class, new Intent().putExtra(IntentKeys.GOODS_ID, goodsId));
        waitUntil("goods shown", () -> !text(goods, R.id.mall_tv_name).isEmpty());
        return goods;
    }

    @Test
    public void orderIsSubmittedWithDefaultAddressAndInvoiceThenGoesToPayment() {
        Accounts.User buyer = loginAs("13800000001");
        post("api/mobile/user/receiveaddress/save", "userId", buyer.userId, "linkman", "李四", "linkphone", "13700000000",
                "areaCode", "110101", "address", "长安街1号", "isDefault", "1");
        int cement = seedCement();
        GoodsDetailsActivity goods = openGoods(cement);
        assertEquals("一号门店", text(goods, R.id.mall_tv_store_name));

        click(goods, R.id.mall_rl_take_store);
        TakeStoreListActivity stores = next(goods, TakeStoreListActivity.class);
        RecyclerView rv = stores.findViewById(R.id.mall_rv_take_store);
        // The list has no child rows until it is laid out; index 1 is the second store, which the
        // assertion below expects to be named 二号门店.
        layout(rv);
        rv.getChildAt(1).findViewById(R.id.mall_btn_radio).performClick();
        stores.onBackPressed();
        // Robolectric does not hand one activity's result back to its caller, so the store list's
        // result code and intent are passed to the goods screen by hand; without this the store
        // name would stay at the first store.
        shadowOf(goods).receiveResult(stores.getIntent(), shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("二号门店", text(goods, R.id.mall_tv_store_name));

        click(goods, R.id.mall_tv_buy);
        SubmitOrdersActivity submit = next(goods, SubmitOrdersActivity.class);
        waitUntil("default address", () -> text(submit, R.id.tv_receiver).equals("李四"));
        // btn_add raises the quantity from one to two; the asserted ¥700.00 and the order's
        // buyNumber of 2 together mean one unit costs 350.00.
        click(submit, R.id.btn_add);
        assertEquals("¥700.00", text(submit, R.id.mall_tv_submit_price));
        click(submit, R.id.rl_invoice);
        // Each tap is looked up on the latest dialog, the invoice dialog opened by rl_invoice,
        // choosing the invoice, business header and goods details options in turn before the name
        // and number fields are filled.
        for (int id : new int[]{R.id.rbInvoice, R.id.rbBusiness, R.id.rbGoodsInfo}) {
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
        }
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etBusinessName)).setText("某某&物流公司");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etBusinessNum)).setText("91110000");
        clickDialog(R.id.btn_next);

        click(submit, R.id.mall_tv_submit);
        waitUntil("order placed", () -> mall.orders().size() == 1);
        OldMall.Order order = mall.orders().get(0);
        assertEquals("2", order.buyNumber);
        assertEquals("700.00", order.goodsTotalMoney);
        assertEquals("李四", order.receiverName);
        assertEquals("某某&物流公司", order.invoiceHeader);
        // Stock left at 98 after two were bought means the seeded goods held 100.
        assertEquals("98", mall.goods(cement).goodsNumber);
        waitUntil("payment opened", () -> shadowOf(submit).peekNextStartedActivity() != null);
        RechargePayActivity pay = next(submit, RechargePayActivity.class);
        assertEquals("700.00", text(pay, R.id.tv_balance));
        assertEquals(order.orderNo, pay.getIntent().getStringExtra("OrderNo"));
    }

    @Test
    public void submitNeedsAnAddressAndGoodsStillInStock() {
        Accounts.User buyer = loginAs("13800000001");
        int cement = mall.addGoods("建材", "水泥", "海螺水泥", "350.00", 1);
        GoodsDetailsActivity goods = openGoods(cement);
        click(goods, R.id.mall_tv_buy);
        SubmitOrdersActivity submit = next(goods, SubmitOrdersActivity.class);
        // Submitting only after the default-address lookup has come back makes the refusal one for
        // a missing address, not for an unfinished request.
        waitForRequest("user/receiveaddress/default/get");
        click(submit, R.id.mall_tv_submit);
        assertEquals("请选择收货地址", lastToast());

        post("api/mobile/user/receiveaddress/save", "userId", buyer.userId, "linkman", "李四", "linkphone", "13700000000",
                "areaCode", "110101", "address", "长安街1号", "isDefault", "1");
        // Another user takes the single unit in stock first, so the stock is already 0 when this
        // buyer submits.
        order(server.area(Accounts.class).addUser("13900000002", "1"), cement, 1, "350.00");
        // A fresh screen built from the same intent loads the default address that was saved after
        // the first screen had looked it up.
        SubmitOrdersActivity again = launch(SubmitOrdersActivity.class, submit.getIntent());
        waitUntil("default address", () -> text(again, R.id.tv_receiver).equals("李四"));
        click(again, R.id.mall_tv_submit);
        waitUntil("refused", () -> "服务器异常".equals(lastToast()));
        // The one order is the other buyer's; the refused submit added none and the stock stayed
        // at 0.
        assertEquals(1, mall.orders().size());
        assertEquals("0", mall.goods(cement).goodsNumber);
    }
}
