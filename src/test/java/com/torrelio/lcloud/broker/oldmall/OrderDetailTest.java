/*
 * Opens each old-mall order screen straight from an intent carrying the order number, then checks
 * its buttons against the server's mall area. Orders are placed with the form-post helpers rather
 * than through the UI. Cancelling, paying by channel and pick-up are also applied on the server,
 * so each screen starts from a known order state. Where MallOrderInfoActivity is launched, it
 * loads the order, finishes, and starts the screen that matches the order's state.
 */
package com.torrelio.lcloud.broker.oldmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.activity.GoodsDetailsActivity;
import com.torrelio.lcloud.broker.mall.activity.MallOrderInfoActivity;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailCancelActivity;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailNoTakeActivity;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailsCompleteActivity;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailsNoPayActivity;
import com.torrelio.lcloud.broker.mall.activity.PayMallActivity;
import com.torrelio.lcloud.broker.mall.activity.StartMallActivity;

import org.junit.Test;

import standin.Accounts;

/** An order's screen per state: cancel, pay, delete, call the service, buy again. */
public class OrderDetailTest extends OldMallTest {

    @Test
    public void unpaidOrderIsCancelledAndTheOrderListReopened() {
        Accounts.User buyer = loginAs("13800000001");
        int cement = seedCement();
        String orderNo = order(buyer, cement, 3, "1050.00");
        OrderDetailsNoPayActivity detail = launch(OrderDetailsNoPayActivity.class, orderIntent(orderNo));
        waitUntil("order shown", () -> text(detail, R.id.mall_tv_order_num).equals(orderNo));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
        // Ordering 3 of the 100 seeded cement takes stock at once, leaving 97; cancelling must
        // give all 3 back.
        assertEquals("97", mall.goods(cement).goodsNumber);

        click(detail, R.id.mall_tv_cancel_order);
        // The cancel asks for confirmation in a dialog whose confirm view is found by id, not
        // through an alert button.
        clickDialog(R.id.mall_tv_confirm);
        // The server's status is awaited before the screen finishes, so the stock check below
        // reads the restored count.
        waitUntil("order closed", () -> "23".equals(mall.order(orderNo).status));
        waitUntil("order list reopened", detail::isFinishing);
        assertEquals("订单已取消", lastToast());
        assertEquals("100", mall.goods(cement).goodsNumber);
        // After cancelling, the detail screen starts the mall host with a flag that selects its
        // order fragment.
        Intent list = shadowOf(detail).getNextStartedActivity();
        assertEquals(StartMallActivity.FLAG_ORDER, list.getIntExtra(StartMallActivity.FRAGMENT_FLAG_KEY, -1));
    }

    @Test
    public void unpaidOrderGoesToPaymentWhichNeedsThePaymentPassword() {
        Accounts.User buyer = loginAs("13800000001");
        String orderNo = order(buyer, seedCement(), 2, "700.00");
        OrderDetailsNoPayActivity detail = launch(OrderDetailsNoPayActivity.class, orderIntent(orderNo));
        waitUntil("order shown", () -> text(detail, R.id.mall_tv_order_num).equals(orderNo));

        click(detail, R.id.mall_tv_to_pay);
        PayMallActivity pay = next(detail, PayMallActivity.class);
        assertEquals("¥700.00", text(pay, R.id.mall_tv_pay_total));
        // With no password typed, the refusal happens on the device before any request, so the
        // toast is checked at once without waiting.
        click(pay, R.id.btn_pay);
        assertEquals("请输入支付密码", lastToast());
        type(pay, R.id.et_pay_pwd, "123456");
        click(pay, R.id.btn_pay);
        // This buyer never set a payment password, so the server refuses the payment and the
        // order's status is still 21 afterwards.
        waitUntil("refused", () -> "未设置支付密码".equals(lastToast()));
        assertEquals("21", mall.order(orderNo).status);
    }

    @Test
    public void closedOrderIsDeletedAndAnUnknownOrderShowsTheError() {
        Accounts.User buyer = loginAs("13800000001");
        String orderNo = order(buyer, seedCement(), 1, "350.00");
        // The cancel is posted to the server directly, so the closed-order screen opens without
        // going through the unpaid screen first.
        post("api/order/cancellationOrder", "orderNo", orderNo);
        OrderDetailCancelActivity detail = launch(OrderDetailCancelActivity.class, orderIntent(orderNo));
        waitUntil("order shown", () -> text(detail, R.id.mall_tv_order_state).equals("交易关闭"));

        click(detail, R.id.mall_tv_delete_order);
        clickDialog(R.id.mall_tv_confirm);
        waitUntil("order deleted", detail::isFinishing);
        assertTrue(mall.orders().isEmpty());
        assertEquals("订单已删除", lastToast());

        // The deleted order number is opened again, and the screen no longer finds it. It shows an
        // error toast and an empty number field, and its delete fails while the screen stays open.
        OrderDetailCancelActivity gone = launch(OrderDetailCancelActivity.class, orderIntent(orderNo));
        waitUntil("error shown", () -> "异常，请重试".equals(lastToast()));
        assertEquals("", text(gone, R.id.mall_tv_order_num));
        click(gone, R.id.mall_tv_delete_order);
        clickDialog(R.id.mall_tv_confirm);
        assertEquals("异常，请重试", lastToast());
        assertFalse(gone.isFinishing());
    }

    @Test
    public void paidOrderShowsItsLadingCodeAndOncePickedUpCanBeBoughtAgain() {
        Accounts.User buyer = loginAs("13800000001");
        int cement = seedCement();
        String orderNo = order(buyer, cement, 1, "350.00");
        // The channel payment is settled on the server, which marks the order paid without any
        // payment password.
        payByChannel(buyer, orderNo);

        MallOrderInfoActivity info = launch(MallOrderInfoActivity.class, orderIntent(orderNo));
        // The info screen only routes: it finishes once it has loaded the order and started the
        // screen for a paid order not yet picked up.
        waitUntil("order loaded", info::isFinishing);
        OrderDetailNoTakeActivity paid = next(info, OrderDetailNoTakeActivity.class);
        waitUntil("lading code", () -> text(paid, R.id.tv_load_code).equals(mall.order(orderNo).ladingCode));
        assertEquals("在线支付", text(paid, R.id.mall_tv_pay_way));
        // The service line asks for confirmation, then hands off with ACTION_DIAL, which opens the
        // dialler and needs no call permission.
        click(paid, R.id.mall_tv_line_service);
        clickDialog(R.id.mall_tv_confirm);
        assertEquals(Intent.ACTION_DIAL, shadowOf(paid).getNextStartedActivity().getAction());

        // After pick-up on the server, the same routing screen opens the completed-order screen
        // instead.
        mall.pickUp(orderNo);
        MallOrderInfoActivity again = launch(MallOrderInfoActivity.class, orderIntent(orderNo));
        waitUntil("order loaded", again::isFinishing);
        OrderDetailsCompleteActivity complete = next(again, OrderDetailsCompleteActivity.class);
        waitUntil("complete order shown", () -> text(complete, R.id.mall_tv_order_state).equals("已完成"));
        // Buying again leads back to the goods' detail, which is checked by the cement's name.
        click(complete, R.id.mall_tv_complete_buy);
        GoodsDetailsActivity goods = next(complete, GoodsDetailsActivity.class);
        waitUntil("goods shown", () -> text(goods, R.id.mall_tv_name).equals("海螺水泥"));
    }
}
