/*
 * Drives the home tab inside a full MainActivity. open() builds the activity, finds the
 * HomeFragment in fl_content and waits for the tab indicator to become visible, which marks the
 * section titles as bound. The tests check three things: the nine titles come from the server and
 * are saved under cache_home_pager_title, tapping each tab makes its page load and cache its own
 * section, and a readable cache is used in place of a request while an unparsable one falls back
 * to the server.
 */
package cn.gov.ak.fragment;

import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.activityhome.HomeSearchResultActivity;
import cn.gov.ak.util.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab: section tabs from GetIndexPage (cached) over nine pages; the search bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Expected titles in display order; entry i must match indicator tab i.
     */
    private static final String[] TABS = {"要闻", "通知公告", "市长之窗", "区县", "部门", "政策解读", "市长信箱", "办事服务", "专题专栏"};

    @Rule
    public PortalRule portal = new PortalRule();

    private static HomeFragment open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        PortalRule.waitUntil(() -> home.indicator.getVisibility() == View.VISIBLE);
        return home;
    }

    private static ViewGroup tabs(HomeFragment home) {
        // The tab views sit inside the indicator's first child, not directly under the indicator.
        return (ViewGroup) home.indicator.getChildAt(0);
    }

    @Test
    public void tabsComeFromTheServerAndEachPageLoadsItsSection() throws Exception {
        HomeFragment home = open();
        assertEquals(9, tabs(home).getChildCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(TABS[i], ((TextView) tabs(home).getChildAt(i)).getText().toString());
        }
        assertTrue(CacheUtils.get("cache_home_pager_title").contains("专题专栏"));
        // Page 0 counts as loaded once its top banner shows the server's headline.
        PortalRule.waitUntil(() -> "市政府常务会议研究部署冬季重点工作".equals(text(home.viewPager, R.id.home_top_banner_title)));
        // Each page saves what it loaded under its own section's key: a tab tap loads its page.
        String[] sections = {null, "1", "59104", "866", "865", "2", "mail_box", "server_data", "specialTopic"};
        for (int i = 1; i < 9; i++) {
            tap(tabs(home).getChildAt(i));
            String key = "cache_home_pager_mayor" + sections[i];
            PortalRule.waitUntil(() -> CacheUtils.get(key) != null);
        }
    }

    @Test
    public void theSearchBarOpensSearch() throws Exception {
        tap(open().searchHistory);
        assertEquals(HomeSearchResultActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void cachedTabsShowWithoutARequestAndABrokenCacheAsksTheServer() throws Exception {
        open();
        String json = CacheUtils.get("cache_home_pager_title");
        // Renaming the first title inside the cache makes the second open reveal its source: a
        // server reply would show 要闻 instead.
        CacheUtils.put(json.replace("要闻", "缓存要闻"), "cache_home_pager_title");
        HomeFragment cached = open();
        // Letting pending work finish first means that any request reply would already have
        // replaced the cached title.
        PortalRule.settle();
        assertEquals("缓存要闻", ((TextView) tabs(cached).getChildAt(0)).getText().toString());

        // An unparsable cache must not be shown; this open ends up with the server's first title.
        CacheUtils.put("{broken", "cache_home_pager_title");
        HomeFragment fresh = open();
        assertEquals("要闻", ((TextView) tabs(fresh).getChildAt(0)).getText().toString());
    }
}
