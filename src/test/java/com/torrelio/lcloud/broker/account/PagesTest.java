/*
 * Checks that the invitation row of the Mine tab opens ShareActivity on the share download page
 * with the user's invitation code appended, and that the page served for that URL shows the code.
 * loaded reads the last URL handed to a screen's WebView through its shadow.
 */
package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ShareActivity;

import org.junit.Test;

import standin.Accounts;

/** The invitation page with the user's code. */
public class PagesTest extends AccountTestBase {

    private static String loaded(android.app.Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void invitePageCarriesTheInvitationCode() throws Exception {
        Accounts.User user = loginAs("13800000021");
        MainActivity main = mineTab();
        click(main, R.id.ll_share);
        ShareActivity share = next(main, ShareActivity.class);
        // The URL is the page constant followed directly by the code, with nothing added between
        // them.
        assertEquals(ApiUrls.SHARE_DOWNLOAD_PAGE_URL + user.invitationCode, loaded(share));
        assertTrue(page(loaded(share)).contains("邀请码：" + user.invitationCode));
        click(share, R.id.btn_share);
        assertEquals("推荐好友", text(share, R.id.tv_title));
    }
}
