/*
 * Checks the settings screen: the cache size shown and cleared, the app version, the about page,
 * the rows that need a login, and that logging out removes every stored profile key. Tests that
 * clear or check stored data first wait for the requests begun by the login and app start, since a
 * late response would write the cache or the preferences again after the action under test.
 */
package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.mvp.view.activity.AccountSafeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.FeedBackActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SettingActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;

import org.junit.Test;

/** Settings (cache, version, about page) and logging out. */
public class SettingsTest extends AccountTestBase {

    @Test
    public void cacheVersionAndAboutPage() throws Exception {
        // A 1 MiB entry makes the cache at least 1.00M, so the shown size cannot be zero before
        // clearing.
        CacheDiskUtils.getInstance().put("page", new byte[1024 * 1024]);
        loginAs("13800000043");
        SettingActivity settings = settings();
        // The dictionaries the start's CacheService is still fetching are taken in first, so that none is stored after the clear.
        waitUntil("dictionaries", () -> CacheDiskUtils.getInstance().getSerializable(DictCache.DICT_KEY_CAR_LENGTH) != null);
        // The label is the byte size in megabytes to two places; 1048576 bytes show as 1.00M.
        assertEquals(String.format("%.2fM", CacheDiskUtils.getInstance().getCacheSize() / 1024.0 / 1024), text(settings, R.id.tv_cacheNum));
        assertTrue(CacheDiskUtils.getInstance().getCacheSize() >= 1024 * 1024);
        assertEquals(AppUtils.getAppVersionName(), text(settings, R.id.tv_versionCode));
        click(settings, R.id.ll_clear_cache);
        // Clearing goes through a confirmation dialog first.
        confirm();
        assertEquals("0.00M", text(settings, R.id.tv_cacheNum));
        assertEquals(0, CacheDiskUtils.getInstance().getCacheSize());
        // With the cache already empty a second tap only shows a toast.
        click(settings, R.id.ll_clear_cache);
        assertEquals("暂无缓存", lastToast());

        click(settings, R.id.ll_about);
        WebViewActivity about = next(settings, WebViewActivity.class);
        String url = shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page(url).contains("<title>关于我们</title>"));
    }

    @Test
    public void accountPagesNeedALogin() {
        // Launched without a login, the account-safety row only answers with a toast.
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.tv_account_safe);
        assertEquals("请登录", lastToast());
        // The login takes effect on the settings screen already open, without relaunching it.
        loginAs("13800000041");
        click(settings, R.id.tv_account_safe);
        next(settings, AccountSafeActivity.class);
        click(settings, R.id.tv_help);
        next(settings, FeedBackActivity.class);
    }

    @Test
    public void logOut() {
        loginAs("13800000042");
        // The profile requests answered so far are counted, so the wait below counts only new
        // ones.
        int fetched = server.answered("/api/mobile/user/get");
        SettingActivity settings = settings();
        // The profile fetches of the start and of the Mine tab are taken in first, so that none stores the keys again.
        waitUntil("profile fetched twice", () -> server.answered("/api/mobile/user/get") - fetched >= 2);
        settle();
        click(settings, R.id.tv_logout);
        MainActivity main = next(settings, MainActivity.class);
        click(main, R.id.rb_mine);
        // With the keys gone the Mine tab falls back to the login screen.
        await(main, GetDynamicCodeActivity.class);
        // Each key must be removed, not just emptied: contains would still be true for a key set
        // to an empty string.
        for (String key : new String[]{"userId", "accountName", "type", "typeName", "authType", "authTypeName", "isAuth", "isAuthName",
                "nickName", "mobile", "couponMsg", "shareMsg", "invitationCode"}) {
            assertFalse(key, SPUtils.getInstance().contains(key));
        }
    }
}
