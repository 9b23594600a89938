/*
 * Checks the invoice screens for a logged-in user, with a settlement seeded through the server's
 * SendGoods area. applyForAnInvoice goes from an empty invoice list through the settlement dialog
 * and the application form to a list with one invoice, then checks that a later form is prefilled
 * from the saved details. The other tests check that an incomplete form sends nothing and that the
 * prompt hands over to company verification and closes. rows finds a RecyclerView in a dialog or
 * an activity and fails if it has no rows.
 */
package com.torrelio.lcloud.broker.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthBusinessActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.TicketAttendActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.TicketManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.TicketPromptActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;
import standin.SendGoods;

/** Invoices: the prompt to verify the company, the settlements to invoice, the application, the issued invoices. */
public class InvoiceTest extends BrokerTest {

    /**
     * Form field ids, paired by index with the values typed in applyForAnInvoice; both arrays hold
     * six entries and must keep the same order.
     */
    private static final int[] FORM = {R.id.id_ticket_title_tv, R.id.et_affairs_edit, R.id.et_mobile_edit,
            R.id.et_address_edit, R.id.et_bankname_edit, R.id.et_bankno_edit};

    @Test
    public void applyForAnInvoice() {
        Accounts.User user = loginAs("13800000001");
        server.area(SendGoods.class).addSettlement(user.userId, "1200.00", "李四", "工商银行", "6222000011112222");

        TicketManagerActivity manager = launch(TicketManagerActivity.class);
        waitForRequest("user/invoice/query");
        // No invoice exists yet, so the empty view shows.
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_empty).getVisibility());

        // The right title opens a dialog listing the settlements to invoice, found through
        // ShadowDialog.
        click(manager, R.id.tv_right_title);
        waitForRequest("user/invoice/settle/query");
        RecyclerView settles = rows(ShadowDialog.getLatestDialog(), R.id.rv_ticket_settle_list);
        assertEquals("工商银行", ((TextView) settles.getChildAt(0).findViewById(R.id.tv_backName)).getText().toString());
        // Choosing the settlement opens the application form for it.
        settles.getChildAt(0).performClick();

        TicketAttendActivity attend = next(manager, TicketAttendActivity.class);
        waitForRequest("user/invoice/info/get");
        String[] values = {"某某物流有限公司", "91110000123456789X", "01088886666", "北京市朝阳区", "建设银行", "6217000011112222"};
        for (int i = 0; i < FORM.length; i++) {
            type(attend, FORM[i], values[i]);
        }
        click(attend, R.id.btn_next);
        waitUntil("applied", attend::isFinishing);

        // A fresh manager screen fetches the list again and shows the one invoice with the
        // settlement's amount.
        TicketManagerActivity again = launch(TicketManagerActivity.class);
        waitForRequest("user/invoice/query");
        RecyclerView tickets = rows(again, R.id.rv_ticket_manager_list);
        assertEquals(1, tickets.getChildCount());
        assertEquals("某某物流有限公司", ((TextView) tickets.getChildAt(0).findViewById(R.id.tv_invoiceHeadName)).getText().toString());
        assertEquals("1200.00", ((TextView) tickets.getChildAt(0).findViewById(R.id.id_invoiceMoney_tv)).getText().toString());

        // The next application starts from the saved details.
        TicketAttendActivity second = launch(TicketAttendActivity.class);
        waitForRequest("user/invoice/info/get");
        // The bank account number, the last field, comes prefilled from the details saved with the
        // application.
        waitUntil("prefilled", () -> text(second, R.id.et_bankno_edit).equals("6217000011112222"));
    }

    @Test
    public void incompleteFormIsNotSent() {
        loginAs("13800000001");
        TicketAttendActivity attend = launch(TicketAttendActivity.class);
        waitForRequest("user/invoice/info/get");
        type(attend, R.id.id_ticket_title_tv, "某某物流有限公司");
        click(attend, R.id.btn_next);
        // With only the title filled the form is refused at once, and the check below shows no
        // apply request reached the server.
        assertEquals("请填写完整信息", lastToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith("user/invoice/apply")));
    }

    @Test
    public void promptLeadsToCompanyVerification() {
        loginAs("13800000001");
        TicketPromptActivity prompt = launch(TicketPromptActivity.class);
        assertEquals("企业开票业务", text(prompt, R.id.tv_mall_title));
        click(prompt, R.id.btn_next);
        assertEquals("企业认证", text(next(prompt, AuthBusinessActivity.class), R.id.tv_title));
        // The prompt closes itself after handing over to verification.
        assertTrue(prompt.isFinishing());
    }

    /** The list's rows; it has some. */
    private static RecyclerView rows(Object host, int id) {
        // A Dialog is searched from its own window's decor view; anything else is cast to
        // Activity, so another type throws ClassCastException.
        RecyclerView rv = Rows.of(host instanceof Dialog ? ((Dialog) host).getWindow().getDecorView() : ((android.app.Activity) host).getWindow().getDecorView(), id);
        // Failing here with "no rows" gives a clearer message than a later getChildAt(0) returning
        // null would.
        assertTrue("no rows", rv.getChildCount() > 0);
        return rv;
    }
}
