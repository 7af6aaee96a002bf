/*
 * Opens the policy tab and checks what PublicIndex fills in: category tiles that each open
 * PolicyDetailActivity with their category object, and a headline strip that the arrows step
 * through and that opens the article it currently shows. loadedTab treats the first tile reading
 * 通知公告 as the sign that the data is bound. When offline, the content under policy_guide is shown.
 * A failed pull stops the spinner and leaves the display alone, while a successful pull rebinds
 * the tiles and sends the strip back to its first headline.
 */
package cn.gov.ak.fragment;

import static cn.gov.ak.activitypolicy.TestUi.offline;
import static cn.gov.ak.activitypolicy.TestUi.online;
import static cn.gov.ak.activitypolicy.TestUi.openTab;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.activitypolicy.PolicyDetailActivity;
import cn.gov.ak.bean.PolicyHomeInfo;
import cn.gov.ak.util.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The policy tab: category tiles and the headline strip from PublicIndex, cached; pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    @Rule
    public PortalRule portal = new PortalRule();

    private static PolicyFragment loadedTab() throws Exception {
        PolicyFragment tab = openTab(R.id.rb_remind);
        // The data arrives asynchronously, so the wait keys on the first tile's text.
        PortalRule.waitUntil(() -> "通知公告".equals(tab.oneLeftText.getText().toString()));
        return tab;
    }

    private static String headline(PolicyFragment tab) {
        return tab.twoRightTitle.getText().toString();
    }

    @Test
    public void tilesShowTheCategoriesAndOpenThem() throws Exception {
        PolicyFragment tab = loadedTab();
        String[] shown = {tab.oneCenterText.getText().toString(), tab.oneRightText.getText().toString(),
                tab.twoLeftText.getText().toString(), tab.threeLeftText.getText().toString(),
                tab.threeRightText.getText().toString()};
        // Reading order of the tiles: centre and right of row one, left of row two, then left and
        // right of row three.
        assertEquals("政策解读 规划计划 财政信息 人事信息 统计数据", String.join(" ", shown));
        tap(tab.threeRightLayout);
        Intent intent = started();
        assertEquals(PolicyDetailActivity.class.getName(), intent.getComponent().getClassName());
        PolicyHomeInfo.Area1Bean.AreaMsgBean category =
                (PolicyHomeInfo.Area1Bean.AreaMsgBean) intent.getSerializableExtra("jump_home_detail_id");
        assertEquals(6, category.CategoryId);
        assertEquals("统计数据", category.CategoryName);
    }

    @Test
    public void arrowsStepTheHeadlineWithinItsListAndItOpensItsArticle() throws Exception {
        PolicyFragment tab = loadedTab();
        String[] titles = {"关于做好冬季供暖保障工作的通知", "关于开展安全生产大检查的通知", "关于调整部分公交线路的通知",
                "解读：城乡居民医保缴费政策", "解读：老旧小区改造实施方案"};
        assertEquals(titles[0], headline(tab));
        tap(tab.getView().findViewById(R.id.policy_imgae_left));
        // Left at the first headline stays there; the strip does not wrap around.
        assertEquals(titles[0], headline(tab));
        // Five right taps starting at index 0: taps 1 to 4 reach indices 1 to 4, and the fifth is
        // capped by Math.min at index 4, so right at the last headline stays put.
        for (int i = 1; i <= titles.length; i++) {
            tap(tab.getView().findViewById(R.id.policy_imgae_right));
            assertEquals(titles[Math.min(i, titles.length - 1)], headline(tab));
        }
        tap(tab.getView().findViewById(R.id.policy_imgae_left));
        // One left tap from the last headline (index 4) goes back to index 3, and the layout tap
        // below opens that headline's article.
        assertEquals(titles[3], headline(tab));
        tap(tab.twoRightLayout);
        Intent intent = started();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(711, intent.getIntExtra("jump_home_detail_id", 0));
    }

    @Test
    public void cacheShowsFirstAndPullRefreshesIt() throws Exception {
        loadedTab();
        // Renaming the first category inside the cache lets the offline open show whether its
        // content came from the cache.
        CacheUtils.put(CacheUtils.get("policy_guide").replace("通知公告", "旧栏目"), "policy_guide");
        offline();
        PolicyFragment tab = openTab(R.id.rb_remind);
        PortalRule.settle();
        assertEquals("旧栏目", tab.oneLeftText.getText().toString());
        // Moving the strip off the first headline here lets the later check prove that a refresh
        // resets it.
        tap(tab.getView().findViewById(R.id.policy_imgae_right));

        // A failed pull stops the spinner and keeps what is shown.
        pull(tab.refreshLayout);
        PortalRule.waitUntil(() -> !tab.refreshLayout.isRefreshing());
        assertEquals("旧栏目", tab.oneLeftText.getText().toString());

        online(portal);
        pull(tab.refreshLayout);
        PortalRule.waitUntil(() -> "通知公告".equals(tab.oneLeftText.getText().toString()));
        assertFalse(tab.refreshLayout.isRefreshing());
        // The strip starts over at the first headline, and a tap opens that one.
        assertEquals("关于做好冬季供暖保障工作的通知", headline(tab));
        tap(tab.twoRightLayout);
        // After the refresh the strip shows the first headline again, so the tap opens that
        // headline's own article.
        assertEquals(701, started().getIntExtra("jump_home_detail_id", 0));
    }
}
