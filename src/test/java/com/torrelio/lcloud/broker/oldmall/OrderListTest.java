/*
 * Checks the old mall's order tab. The host's order fragment holds a ViewPager of status pages,
 * each with its own list, and only the logged-in buyer's orders appear on them. A row opens
 * MallOrderInfoActivity, which loads the order, finishes, and starts the screen of its state. The
 * page helper reaches each page's list through the fragment managers, so the pages must exist
 * before they are read. The window layout and the pager switch create them.
 */
package com.torrelio.lcloud.broker.oldmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.activity.MallOrderInfoActivity;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailsNoPayActivity;
import com.torrelio.lcloud.broker.mall.activity.StartMallActivity;

import org.junit.Test;

import standin.Accounts;

/** The order tab lists the user's orders by status; an order opens the screen of its state. */
public class OrderListTest extends OldMallTest {

    @Test
    public void ordersAreListedByStatusAndOpenTheScreenOfTheirState() {
        Accounts.User buyer = loginAs("13800000001");
        int cement = seedCement();
        String unpaid = order(buyer, cement, 1, "350.00");
        String closed = order(buyer, cement, 2, "700.00");
        post("api/order/cancellationOrder", "orderNo", closed);
        // A second user's order on the same goods shows that the lists leave other users' orders
        // out.
        order(server.area(Accounts.class).addUser("13900000002", "1"), cement, 1, "350.00");

        StartMallActivity host = launch(StartMallActivity.class);
        click(host, R.id.mall_tab_order);
        // Laying out the whole window makes the pager create its pages, and gives their lists rows
        // to read.
        layout(host.getWindow().getDecorView());
        RecyclerView all = page(host, 0);
        // The all-orders page counts the buyer's unpaid and closed orders, 2, and leaves out the
        // other user's order.
        waitUntil("all orders", () -> all.getAdapter().getItemCount() == 2);

        ((ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The looper is idled so the pager's switch takes effect before the second page's list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView unpaidList = page(host, 1);
        // Only the unpaid order is on this page; the closed one is not listed here.
        waitUntil("unpaid orders", () -> unpaidList.getAdapter().getItemCount() == 1);
        // One item at 350.00 gives this row text.
        assertEquals("共1件商品 合计：¥350.00", ((android.widget.TextView) unpaidList.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.mall_tv_price_text)).getText().toString());
        assertEquals("去支付 is for completed rows only", View.GONE,
                unpaidList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay).getVisibility());

        clickRow(unpaidList, 0);
        MallOrderInfoActivity info = next(host, MallOrderInfoActivity.class);
        waitUntil("order loaded", info::isFinishing);
        OrderDetailsNoPayActivity detail = next(info, OrderDetailsNoPayActivity.class);
        waitUntil("unpaid order shown", () -> text(detail, R.id.mall_tv_order_num).equals(unpaid));
        assertEquals("待付款", text(detail, R.id.mall_tv_order_state));
    }

    private static RecyclerView page(StartMallActivity host, int index) {
        Fragment orders = host.getSupportFragmentManager().findFragmentById(R.id.mall_fl_content);
        // Pages are picked by index from the child fragment manager of the fragment in
        // mall_fl_content: index 0 is the all-orders page and 1 the unpaid page in these tests.
        return orders.getChildFragmentManager().getFragments().get(index).getView().findViewById(R.id.recycle_view_waybill);
    }
}
