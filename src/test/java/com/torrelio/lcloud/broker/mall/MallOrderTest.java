/*
 * Exercises the order list and the order detail against the stub mall. Orders are placed
 * beforehand through orderedEarlier and then looked up with order. A shipped order is prepared by
 * paying through the API, having the wallet stub settle that payment and having the mall stub ship
 * it. The tests act through the list and the detail screens, then check both the toasts and the
 * stub's order objects. The objects' status fields change once the server has handled the action.
 */
package com.torrelio.lcloud.broker.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.mvp2.activity.order.OrderManagerActivity;
import com.torrelio.lcloud.broker.mvp2.activity.orderinfo.OrderInfoActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Accounts;
import standin.Mall;
import standin.Wallet;

/** My orders and an order's detail. */
public class MallOrderTest extends MallTest {

    /** An order paid earlier by Alipay (the channel reported it paid) and shipped by the mall. */
    Mall.Order shippedEarlier(Accounts.User user) {
        // One kettle ordered earlier, turned into the stub's order object so that its status can
        // be asserted later.
        Mall.Order o = order(user, orderedEarlier(user, kettle, "kettle", 1));
        // Pays through the API rather than the screen and keeps the payment number. The wallet
        // stub settles that payment number before the mall ships the order.
        String paymentNo = api().payOrder(o.orderNo, user.userId, "03", "", "5", "").blockingFirst().getData().getPaymentNo();
        server.area(Wallet.class).settle(paymentNo, "SUCCESS");
        mall().ship(o.orderNo, "顺丰速运", "SF1001");
        return o;
    }

    /** My orders by status; one is cancelled and deleted, a shipped one's receipt confirmed, one paid. */
    @Test
    public void myOrdersCancelDeleteConfirmAndPay() {
        Accounts.User user = loginAs("13800000001");
        seedMall();
        Mall.Order toPay = order(user, orderedEarlier(user, cup, "cup-red", 1));
        Mall.Order shipped = shippedEarlier(user);

        OrderManagerActivity orders = openOrders(0);
        View list = root(orders);
        await("orders", () -> rows(list, R.id.recyclerView) == 2);
        assertEquals("已发货", rowText(list, R.id.recyclerView, 0, R.id.tvStatus));
        assertEquals("待付款", rowText(list, R.id.recyclerView, 1, R.id.tvStatus));
        // 39.90 for one red cup plus 5.00 freight gives the ¥44.90 shown as paid.
        assertNotNull(withText(row(list, R.id.recyclerView, 1), "实付：¥44.90（含运费¥5.00）"));
        // An unpaid order shows no delete button; delete appears only once the order is cancelled,
        // as seen below.
        assertEquals(View.GONE, row(list, R.id.recyclerView, 1).findViewById(R.id.btnOrderDel).getVisibility());

        clickRow(list, R.id.recyclerView, 0, R.id.btnOrderConfirm);
        confirmDialog();
        await("confirmed", () -> "确认收货成功".equals(lastToast()));
        // Confirming receipt moves the shipped order from its shipped status to "23" in the stub.
        assertEquals("23", shipped.orderStatus);
        clickRow(list, R.id.recyclerView, 1, R.id.btnOrderCancel);
        confirmDialog();
        await("cancelled", () -> "订单已取消".equals(lastToast()));
        // Row 1 is the unpaid cup order. Cancelling it sets the stub's status to "99".
        assertEquals("99", toPay.orderStatus);
        await("reloaded", () -> "已取消".equals(rowText(list, R.id.recyclerView, 1, R.id.tvStatus)));
        clickRow(list, R.id.recyclerView, 1, R.id.btnOrderDel);
        confirmDialog();
        // After deletion only the confirmed order is left in the all-orders list, and the stub
        // marks the cancelled order deleted rather than dropping it.
        await("deleted", () -> rows(list, R.id.recyclerView) == 1);
        assertTrue(toPay.deleted);

        Mall.Order another = order(user, orderedEarlier(user, cup, "cup-blue", 2));
        // Tab 1 lists only orders awaiting payment. The first cup order is cancelled and the
        // kettle order is confirmed, so only the new order remains.
        OrderManagerActivity unpaid = openOrders(1);
        await("to pay", () -> rows(root(unpaid), R.id.recyclerView) == 1);
        clickRow(root(unpaid), R.id.recyclerView, 0, R.id.btnOrderPay);
        RechargePayActivity pay = next(unpaid, RechargePayActivity.class);
        assertEquals(another.orderNo, pay.getIntent().getStringExtra("OrderNo"));
        // Two blue cups at 45.00 each plus 5.00 freight make the 95.00 shown on the pay screen.
        assertEquals("95.00", text(pay, R.id.tv_balance));

        // Goods whose own price is 0.00 with a single SKU at 3.50. The to-pay list must still show
        // this order next to the earlier one, which gives two rows.
        Mall.Goods pen = mall().addGoods(thermos, "青鸟自营店", "签字笔", "0.00").sku("pen", "3.50", 5);
        orderedEarlier(user, pen, "pen", 1);
        OrderManagerActivity withPen = openOrders(1);
        await("no-variant goods", () -> rows(root(withPen), R.id.recyclerView) == 2);
        assertNotNull(withText(root(withPen), "签字笔"));
    }

    /** The orders' paging: ten orders a page; pulling up at the end of the list loads the next page. */
    @Test
    public void myOrdersArePaged() {
        Accounts.User user = loginAs("13800000001");
        seedMall();
        for (int i = 0; i < 12; i++) {
            orderedEarlier(user, cup, "cup-red", 1);
        }
        OrderManagerActivity orders = openOrders(0);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Twelve orders exist, but the first load shows a page of ten.
        await("first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Pull-up only loads more once the list cannot scroll further down.
        await("at the end", () -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        View pull = orders.findViewById(R.id.smartRefreshLayout);
        // A drag from y 400 up to y 50 on the refresh layout, a 350 px upward pull, triggers
        // loading the next page.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
        await("second page", () -> list.getAdapter().getItemCount() == 12);
        clickRow(root(orders), R.id.recyclerView, 0, R.id.btnOrderCancel);
        confirmDialog();
        // Cancelling reloads the list from its first page, so the count drops from 12 back to a
        // single page of 10.
        await("reloaded", () -> list.getAdapter().getItemCount() != 12);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** The actions the order's detail shows, of its six. */
    static List<String> actions(OrderInfoActivity info) {
        // Keeps the screen's texts in screen order but only those among the six action labels. The
        // result lists the shown actions in their on-screen order, and any label appearing twice
        // stays twice.
        List<String> shown = AppStart.screenTexts(info);
        shown.retainAll(Arrays.asList("取消订单", "删除订单", "去支付", "再次购买", "联系商家", "确认收货"));
        return shown;
    }

    /** An order's detail from the list: receiver, goods, total, the actions of its state; it is paid from there or cancelled. */
    @Test
    public void orderDetailAndActions() {
        Accounts.User user = loginAs("13800000001");
        seedMall();
        Mall.Order toPay = order(user, orderedEarlier(user, cup, "cup-red", 1));
        shippedEarlier(user);
        OrderManagerActivity orders = openOrders(0);
        await("orders", () -> rows(root(orders), R.id.recyclerView) == 2);
        // Row 0 is the shipped kettle order, whose detail offers only receipt confirmation.
        clickRow(root(orders), R.id.recyclerView, 0, 0);
        OrderInfoActivity shipped = next(orders, OrderInfoActivity.class);
        await("shipped", () -> "已发货".equals(text(shipped, R.id.tvStatus)));
        assertEquals(Collections.singletonList("确认收货"), actions(shipped));

        clickRow(root(orders), R.id.recyclerView, 1, 0);
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        await("detail", () -> "待付款".equals(text(info, R.id.tvStatus)));
        // An unpaid order offers cancel and pay, in that order.
        assertEquals(Arrays.asList("取消订单", "去支付"), actions(info));
        assertEquals("张三", text(info, R.id.tvAddressName));
        assertNotNull(withText(root(info), "实付：¥44.90（含运费¥5.00）"));
        assertEquals("保温杯", rowText(root(info), R.id.recyclerView, 0, R.id.tvName));

        click(info, R.id.btnOrderPay);
        RechargePayActivity pay = next(info, RechargePayActivity.class);
        // The pay screen is told to report back to the order detail screen rather than to the
        // list.
        assertEquals("OrderInfoActivityAction", pay.getIntent().getStringExtra("StringReturnAction"));
        // 39.90 plus 5.00 freight, the same 44.90 the list showed.
        assertEquals("44.90", text(pay, R.id.tv_balance));

        click(info, R.id.btnOrderCancel);
        confirmDialog();
        await("cancelled", () -> "订单已取消".equals(lastToast()));
        assertEquals("99", toPay.orderStatus);
    }

    /** Refused: an order the server does not know shows the retry row. */
    @Test
    public void unknownOrderOffersRetry() {
        loginAs("13800000001");
        // An order number the stub has no order for. The detail request fails, and the screen
        // shows its retry row.
        OrderInfoActivity info = launch(OrderInfoActivity.class, new android.content.Intent().putExtra("orderNo", "D404"));
        await("error", () -> "请求失败，请重试！".equals(lastToast()));
        assertEquals(View.VISIBLE, info.findViewById(R.id.llReset).getVisibility());
    }
}
