package com.torrelio.lcloud.broker.wallet;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.AccountBillRes;
import com.torrelio.lcloud.broker.adapter.RvAccountBillAdapter;
import com.torrelio.lcloud.broker.mvp.view.activity.BilActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import standin.Accounts;
import standin.Wallet;

public class WalletTest extends BrokerTest {

    /** Job 24: the fund bill, ten lines a page, newest first; pulling up loads the next page. */
    @Test
    public void fundBillIsPaged() {
        Accounts.User user = loginAs("13800000001");
        Wallet wallet = server.area(Wallet.class);
        for (int i = 1; i <= 12; i++) {
            wallet.credit(user.userId, new BigDecimal(i), "充值");
        }
        wallet.debit(user.userId, new BigDecimal("5"), "支付订单");
        BilActivity bill = launch(BilActivity.class);
        RecyclerView list = bill.findViewById(R.id.rv_recycleView);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        List<AccountBillRes.ListBean> lines = ((RvAccountBillAdapter) list.getAdapter()).getBills();
        assertEquals("支付订单", lines.get(0).getSubject());
        assertEquals("1", lines.get(0).getSeqFlag());

        list.scrollToPosition(9);
        waitUntil("scrolled", () -> !list.canScrollVertically(1));
        swipeUp(bill.findViewById(R.id.refresh_layout));
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 13);
        assertEquals("1", lines.get(12).getAmount());
    }

    static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
    }
}
