/*
 * Checks the news section page for node 2566, hosted the same way HomePagersTest.show hosts every
 * section. open() waits until both banners have slides and then settles, so the lists and grid are
 * bound before any assertion. Every tap is checked against the article id or column NodeId it
 * should send. The cache under cache_home_pager_title decides what shows first: an edited cache
 * appears without a request, entries without a picture are left out of the centre banner, and a
 * pull replaces both the screen and the cache.
 */
package cn.gov.ak.pagerhome;

import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.tapRow;
import static cn.gov.ak.pagerhome.HomePagersTest.assertOpens;
import static cn.gov.ak.pagerhome.HomePagersTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.activitypolicy.ServerDetailActivity;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.CacheUtils;

import com.google.gson.Gson;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news section: headline, banners, lists and videos from GetIndexPage; taps; refresh; cache. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsPagerTest {

    private static final String HEADLINE = "市政府常务会议研究部署冬季重点工作";

    @Rule
    public PortalRule portal = new PortalRule();

    private static HomeNewsPager open() throws Exception {
        HomeNewsPager news = show(HomeNewsPager::new, "2566");
        // Settling after the slides appear lets the remaining lists finish binding.
        PortalRule.waitUntil(() -> slides(news.homeTopBanner) > 0 && slides(news.homeCenterBanner) > 0);
        PortalRule.settle();
        return news;
    }

    private static int slides(Banner banner) {
        // The banner's first child is its ViewPager; this counts the slide views currently
        // attached to it.
        return ((ViewPager) banner.getChildAt(0)).getChildCount();
    }

    /** Taps slide i of a banner (the slides sit in the banner's pager in the order it shows them). */
    private static void tapSlide(Banner banner, int i) {
        tap(((ViewPager) banner.getChildAt(0)).getChildAt(i));
    }

    @Test
    public void newsShowsAndEveryTapOpensItsArticleOrColumn() throws Exception {
        HomeNewsPager news = open();
        assertEquals(HEADLINE, news.homeTopBannerTitle.getText().toString());
        assertEquals(5, news.homeTopLv.getCount());
        assertEquals(5, news.homeCountryLv.getCount());
        assertEquals(5, news.homeBranchLv.getCount());
        assertEquals(4, news.homeVideoGv.getCount());
        // The centre banner's adapter count is the number of entries it holds, which can differ
        // from the number of attached slide views.
        assertEquals(4, ((ViewPager) news.homeCenterBanner.getChildAt(0)).getAdapter().getCount());

        tap(news.homeTopBannerLl);
        assertOpens(HomeNewsDetailWebActivity.class, 101);
        tapRow(news.homeTopLv, 1);
        assertOpens(HomeNewsDetailWebActivity.class, 102);
        tapRow(news.homeCountryLv, 0);
        assertOpens(HomeNewsDetailWebActivity.class, 301);
        tapRow(news.homeBranchLv, 3);
        assertOpens(HomeNewsDetailWebActivity.class, 404);
        news.homeVideoGv.performItemClick(null, 2, 0);
        assertOpens(HomeNewsDetailWebActivity.class, 203);
        tapSlide(news.homeCenterBanner, 1);
        assertOpens(HomeNewsDetailWebActivity.class, 202);

        // more and nodes are parallel arrays: each "more" link opens ServerDetailActivity for its
        // column, so home_video_text must send NodeId 2570.
        int[] more = {R.id.home_news, R.id.home_video_text, R.id.home_country_text, R.id.home_branch_text};
        int[] nodes = {2566, 2570, 866, 865};
        for (int i = 0; i < more.length; i++) {
            tap(news.scrollView.findViewById(more[i]));
            Intent intent = started();
            assertEquals(ServerDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(nodes[i], ((ServerInfo.ServiceInfoBean) intent.getSerializableExtra("jump_home_detail_id")).NodeId);
        }
    }

    @Test
    public void onlyTheCentreBannerJumpsAndASlideOpensItsOwnEntry() throws Exception {
        open();
        // The centre banner's first entry has no picture, so slide 0 shows the second entry.
        HomeInfo.ObjBean home = new Gson().fromJson(CacheUtils.get("cache_home_pager_title"), HomeInfo.ObjBean.class);
        home.Area5.AreaMsg.get(0).DefaultPicurl = "";
        CacheUtils.put(new Gson().toJson(home), "cache_home_pager_title");
        HomeNewsPager news = open();
        // Without its picture the first entry drops out, so the adapter count falls from 4 to 3
        // and slide 0 now opens entry 202.
        assertEquals(3, ((ViewPager) news.homeCenterBanner.getChildAt(0)).getAdapter().getCount());
        tapSlide(news.homeCenterBanner, 0);
        assertOpens(HomeNewsDetailWebActivity.class, 202);
        // The top banner's slides start nothing; only the centre banner sends taps on.
        tapSlide(news.homeTopBanner, 0);
        assertNull(started());
    }

    @Test
    public void aCachedPageShowsWithoutARequestUntilAPullRefreshesIt() throws Exception {
        open();
        // Changing the cached headline lets the reopen prove that the page showed the cache
        // without requesting anything.
        CacheUtils.put(CacheUtils.get("cache_home_pager_title").replace(HEADLINE, "旧头条"), "cache_home_pager_title");
        HomeNewsPager news = open();
        assertEquals("旧头条", news.homeTopBannerTitle.getText().toString());
        pull(news.resh);
        PortalRule.waitUntil(() -> HEADLINE.equals(news.homeTopBannerTitle.getText().toString()));
        assertFalse(news.resh.isRefreshing());
        // The pull also writes the server's reply back into the cache, so the cached headline is
        // the real one again.
        assertEquals(HEADLINE, new Gson().fromJson(CacheUtils.get("cache_home_pager_title"), HomeInfo.ObjBean.class).Area2.AreaMsg.Title);
    }
}
