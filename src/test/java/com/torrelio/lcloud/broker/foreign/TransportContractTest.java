/*
 * Opens the transport-agreement screen for a seeded driver, waits for the agreement text and for
 * the countdown that holds back the accept button, accepts, and checks that the server's SendGoods
 * area records the signature for this user and driver. Launched with no driverId, the screen
 * reports a parameter error and finishes.
 */
package com.torrelio.lcloud.broker.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.TlectronContractTransportActivity;

import org.junit.Test;

import java.time.Duration;

import standin.Accounts;
import standin.Cars;
import standin.SendGoods;

/** The electronic transport agreement with a driver, read and accepted. */
public class TransportContractTest extends BrokerTest {

    @Test
    public void readAndAcceptAgreement() {
        Accounts.User user = loginAs("13800000001");
        String driverId = server.area(Cars.class).addDriver("13900000002", "王师傅");
        // The driverId extra names the driver, and the agreement text fetched for it includes that
        // driver's name.
        TlectronContractTransportActivity a = launch(TlectronContractTransportActivity.class,
                new Intent().putExtra("driverId", driverId));
        waitForRequest("freight/agreement/get");
        assertEquals("货物运输协议", text(a, R.id.tv_title));
        assertTrue(text(a, R.id.id_content_tv).contains("王师傅"));
        // The accept button opens only after the countdown.
        assertFalse(a.findViewById(R.id.id_agreement_bu).isEnabled());
        // Six seconds of main-looper time run the countdown, after which the button is labelled
        // 确定.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("确定", text(a, R.id.id_agreement_bu));

        click(a, R.id.id_agreement_bu);
        waitUntil("accepted", a::isFinishing);
        // signed is read from the server's area, so the acceptance reached the server for this
        // user and driver pair.
        assertTrue(server.area(SendGoods.class).signed(user.userId, driverId));
    }

    @Test
    public void noDriverClosesTheScreen() {
        loginAs("13800000001");
        // Launched with no extras at all, so the screen has no driver and finishes at once.
        TlectronContractTransportActivity a = launch(TlectronContractTransportActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("参数有误", lastToast());
    }
}
