/*
 * Checks PolicyDetailActivity, opened with the intent the policy tab's first tile starts.
 * firstTileIntent opens MainActivity's policy tab through TestUi and waits for the tile text
 * before tapping it. The tests read rows through the list adapter: position 2 is the first
 * document. One test opens a document and the search screen. The other starts the screen offline
 * with an emptied shared cache, so the list is empty. Going back online, a pull fetches page one,
 * and load more appends page two.
 */
package cn.gov.ak.activitypolicy;

import static cn.gov.ak.activitypolicy.TestUi.loadMore;
import static cn.gov.ak.activitypolicy.TestUi.offline;
import static cn.gov.ak.activitypolicy.TestUi.online;
import static cn.gov.ak.activitypolicy.TestUi.openTab;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.tapRow;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.util.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A policy category, opened from its tile: its documents, refresh, load more, rows and search. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailActivityTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /** The intent the policy tab's first tile (通知公告, CategoryId 1) starts. */
    private static Intent firstTileIntent() throws Exception {
        // The policy tab is the one behind rb_remind.
        Fragment tab = openTab(R.id.rb_remind);
        // The tile's text comes from the server, so tapping before it shows could start nothing.
        PortalRule.waitUntil(() -> "通知公告".equals(text(tab.getView(), R.id.policy_ak_one_left_text)));
        tap(tab.getView().findViewById(R.id.policy_ak_one_left_rl));
        return started();
    }

    private static String rowTitle(PolicyDetailActivity category, int position) {
        // A null convertView makes the adapter build a fresh row view to read.
        return text(category.mListView.getAdapter().getView(position, null, category.mListView), R.id.item_lv_title);
    }

    @Test
    public void showsTheCategoryAndOpensADocumentAndTheSearch() throws Exception {
        PolicyDetailActivity category = Robolectric.buildActivity(PolicyDetailActivity.class, firstTileIntent()).setup().get();
        // Twenty is one full page.
        PortalRule.waitUntil(() -> category.areaMsgList.size() == 20);
        assertEquals("通知公告", category.title.getText().toString());
        // Rows: the list's header, the adapter's hidden title row, then the documents.
        assertEquals("关于做好冬季供暖保障工作的通知", rowTitle(category, 2));
        // Row 3 opens the document whose id is 702, passed as jump_home_detail_id.
        tapRow(category.mListView, 3);
        Intent article = started();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(702, article.getIntExtra("jump_home_detail_id", 0));

        tap(category.findViewById(R.id.search_history));
        assertEquals(PolicySearchDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void pullFetchesTheDocumentsAndLoadMoreAppendsTheNextPage() throws Exception {
        Intent intent = firstTileIntent();
        // The home tab's notices pager caches the same list under the same key; empty it.
        PortalRule.settle();
        CacheUtils.put("[]", "cache_home_pager_mayor1");
        // With requests failing and the cache emptied, setup cannot fill the list, so the twenty
        // documents afterwards can only come from the pull.
        offline();
        PolicyDetailActivity category = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        // Lets the failed request finish before the list is checked.
        PortalRule.settle();
        assertEquals(0, category.areaMsgList.size());
        online(portal);
        pull(category.mListView);
        PortalRule.waitUntil(() -> category.areaMsgList.size() == 20);
        // Page 2's one document goes after page 1's twenty.
        loadMore(category.mListView);
        PortalRule.waitUntil(() -> category.areaMsgList.size() == 21);
        assertEquals("关于做好冬季供暖保障工作的通知", rowTitle(category, 2));
        // Position 22 is 2 plus 20: the first document of page two, after page one's twenty.
        assertEquals("市金融办关于优化营商环境的通知", rowTitle(category, 22));
    }
}
