/*
 * Opens the personalised-push page with a page URL, checks the web view loaded that URL, then
 * toggles the switch and relaunches the page to show that the choice is kept in SPUtils under
 * "personalized_push".
 */
package com.torrelio.lcloud.broker.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.PersonalizedPushWebViewActivity;

import org.junit.Test;

/** The personalised-push page: its page and the switch that keeps the setting. */
public class PersonalizedPushTest extends BrokerTest {

    @Test
    public void switchKeepsTheSetting() {
        String url = server.baseUrl() + "mobile/personalized_push.html";
        PersonalizedPushWebViewActivity a = launch(PersonalizedPushWebViewActivity.class, new Intent().putExtra("01", url));
        // Robolectric's WebView shadow reports the last URL the view was asked to load, so this
        // shows the extra reached the web view.
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        // On until the user turns it off.
        assertTrue(a.findViewById(R.id.activity_account_personalized_push_btn).isSelected());

        click(a, R.id.activity_account_personalized_push_btn);
        assertFalse(a.findViewById(R.id.activity_account_personalized_push_btn).isSelected());
        // Read with a default of true, so only a stored false passes.
        assertFalse(SPUtils.getInstance().getBoolean("personalized_push", true));

        // A new instance starts from the stored value, not from the first instance's view state.
        PersonalizedPushWebViewActivity again = launch(PersonalizedPushWebViewActivity.class, new Intent().putExtra("01", url));
        assertFalse(again.findViewById(R.id.activity_account_personalized_push_btn).isSelected());
        click(again, R.id.activity_account_personalized_push_btn);
        // Read with a default of false, so only a stored true passes; the second click turned the
        // setting back on.
        assertTrue(SPUtils.getInstance().getBoolean("personalized_push", false));
    }
}
