/*
 * Drives the mall's browsing screens against the stub server. Each test seeds the catalogue, opens
 * the mall home and waits on row and tab counts before reading any text, because the screens fill
 * from requests that finish later. The home tab is checked for its banner and special-area rows,
 * and the second tab for a top category's sub-categories and goods. The category tab is checked
 * for its two-level tree. The last two tests then follow a tap into the third-level screen, taken
 * with next from the launching activity, and check its tabs and goods.
 */
package com.torrelio.lcloud.broker.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.broker.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.broker.mvp2.activity.categoryl3.CategoryL3Activity;

import org.junit.Test;

import standin.Mall;

/** Browsing the mall. */
public class MallBrowseTest extends MallTest {

    /**
     * Reads a tab's label as a String. A tab with null text gives "null" through String.valueOf,
     * so the assertion fails instead of throwing; an index past the last tab makes getTabAt return
     * null, which throws here.
     */
    static String tabText(TabLayout tabs, int i) {
        return String.valueOf(tabs.getTabAt(i).getText());
    }

    /** The home tab shows the banners and the special areas with their goods; a banner opens its page. */
    @Test
    public void homeShowsBannersAndAreas() {
        // Seeds the catalogue first, so the banner and the area below can refer to the cup and
        // kettle that the seed creates.
        seedMall();
        Mall mall = server.area(Mall.class);
        String page = server.baseUrl() + "promo.html";
        mall.addBanner(server.baseUrl() + "banner.png", page);
        // One area holding the cup and then the kettle. The inner list checked below therefore
        // shows the cup at row 0 and the kettle at row 1.
        mall.addArea("特惠专区", cup.goodsId, kettle.goodsId);

        MainMallActivity home = openMall();
        View root = root(home);
        TabLayout tabs = home.findViewById(R.id.tablayout);
        // Two tabs are expected: the fixed first tab and one for the seeded top category. The
        // assertions run only after both the area list and the tabs have loaded.
        await("areas and tabs", () -> rows(root, R.id.recyclerView) == 1 && tabs.getTabCount() == 2);
        assertEquals("推荐", tabText(tabs, 0));
        assertEquals("日用百货", tabText(tabs, 1));
        assertEquals("特惠专区", rowText(root, R.id.recyclerView, 0, R.id.textView));
        View area = row(root, R.id.recyclerView, 0);
        assertEquals(2, rows(area, R.id.recyclerView1));
        assertEquals("电水壶", rowText(area, R.id.recyclerView1, 1, R.id.textViewName));
        // The cup at row 0 shows ¥39.90, the same price its detail screen shows in the shop tests.
        assertEquals("¥39.90", rowText(area, R.id.recyclerView1, 0, R.id.textViewPrice));

        // Waits for the banner request before tapping, so that the banner holds the seeded entry
        // and its target page.
        waitForRequest("mall/ad/home/top/list");
        tap(home.findViewById(R.id.banner));
        AgentWebActivity web = next(home, AgentWebActivity.class);
        // The web screen must have loaded exactly the URL that was given to addBanner.
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A top category's tab shows its sub-categories and all their goods; a sub-category opens its goods. */
    @Test
    public void topCategoryShowsSubCategoriesAndGoods() {
        seedMall();
        MainMallActivity home = openMall();
        View root = root(home);
        TabLayout tabs = home.findViewById(R.id.tablayout);
        await("tabs", () -> tabs.getTabCount() == 2);
        // Selecting the second tab is what makes the top category's page request its
        // sub-categories and goods.
        tabs.getTabAt(1).select();
        // Two goods in the vertical list and one sub-category in the horizontal list. The vertical
        // list holds the goods of all the sub-categories under this top category.
        await("sub-categories and goods", () -> rows(root, R.id.recyclerViewVer) == 2 && rows(root, R.id.recyclerViewHor) == 1);
        assertEquals("保温杯", rowText(root, R.id.recyclerViewVer, 0, R.id.textViewName));
        assertEquals("杯壶", rowText(root, R.id.recyclerViewHor, 0, R.id.textView));

        clickRow(root, R.id.recyclerViewHor, 0, 0);
        CategoryL3Activity l3 = next(home, CategoryL3Activity.class);
        TabLayout l3Tabs = l3.findViewById(R.id.tabLayout);
        // Three tabs: the "all" tab at index 0, then one tab for each of the two sibling
        // sub-categories, so the kettle's sub-category sits at index 2.
        await("sub-categories", () -> l3Tabs.getTabCount() == 3);
        assertEquals("全部", tabText(l3Tabs, 0));
        assertEquals("水壶", tabText(l3Tabs, 2));
        assertEquals("杯壶", text(l3, R.id.tvTitle));
        await("all goods", () -> rows(root(l3), R.id.recyclerViewVer) == 2);
    }

    /** The category tab's tree; a third-level category opens among its siblings with its own goods. */
    @Test
    public void categoryTreeToThirdLevelGoods() {
        seedMall();
        MainMallActivity home = openMall();
        click(home, R.id.rb_mall_category);
        View root = root(home);
        // The right-hand tree has one second-level row for the single top category on the left.
        await("tree", () -> rows(root, R.id.recycleViewRight) == 1);
        assertEquals("日用百货", rowText(root, R.id.recycleViewLeft, 0, R.id.textView));
        View second = row(root, R.id.recycleViewRight, 0);
        assertEquals("杯壶", ((android.widget.TextView) second.findViewById(R.id.textView)).getText().toString());
        assertEquals("水壶", rowText(second, R.id.recyclerView, 1, R.id.textView));

        // Taps the second third-level entry (the kettle's sub-category) inside the second-level
        // row.
        clickRow(second, R.id.recyclerView, 1, 0);
        CategoryL3Activity l3 = next(home, CategoryL3Activity.class);
        TabLayout tabs = l3.findViewById(R.id.tabLayout);
        await("tabs", () -> tabs.getTabCount() == 3);
        // The screen opens on the tapped sub-category's tab, index 2 among its siblings, rather
        // than on the "all" tab.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("水壶", text(l3, R.id.tvTitle));
        // Several fragment pages exist, one per tab. The page currently shown is the one whose
        // user-visible hint is set, and its view is used for the goods list.
        View page = l3.getSupportFragmentManager().getFragments().stream().filter(f -> f.getUserVisibleHint()).findFirst().get().getView();
        await("kettles", () -> rows(page, R.id.recyclerViewVer) == 1);
        assertEquals("电水壶", rowText(page, R.id.recyclerViewVer, 0, R.id.textViewName));
    }
}
