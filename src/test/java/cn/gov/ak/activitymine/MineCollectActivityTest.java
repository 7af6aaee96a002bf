/*
 * Tests the collection screen for a logged-in Session. openWith collects articles through
 * Session.status before the screen opens, then waits until the first page of at most 20 rows has
 * loaded. One ActivityController per test drives the activity, so a test can pause and resume the
 * same instance. Tests read the list from the activity's collects field and render rows through
 * mListView's adapter; server calls finish off the main thread and are awaited by polling.
 */
package cn.gov.ak.activitymine;

import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.activityminelogin.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Collections: CollectionList with refresh and load more, edit and delete, rows, the login overlay. */
@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {

    /**
     * GeneralId that the screen opens as a leader page rather than an article.
     */
    private static final int LEADER = 59104;

    @Rule
    public PortalRule portal = new PortalRule();

    private final ActivityController<MineCollectActivity> controller = Robolectric.buildActivity(MineCollectActivity.class);

    /** Logs in, collects articles 101.. (newest first in the list) and opens the screen. */
    private MineCollectActivity openWith(int articles, int... more) throws Exception {
        Session.login();
        for (int i = 0; i < articles + more.length; i++) {
            // Ids 101, 102 and so on come first, then the extra ids in order, and each call must
            // return HTTP 200; the newest is listed first, so with 22 articles the top row is 122.
            assertEquals(200, Session.status("CollectionContent?generalId=" + (i < articles ? 101 + i : more[i - articles])));
        }
        MineCollectActivity collect = controller.setup().get();
        // The first page holds at most 20, so 22 collections show 20 until load more.
        int expected = Math.min(20, articles + more.length);
        PortalRule.waitUntil(() -> collect.collects.size() == expected);
        return collect;
    }

    @Test
    public void listRefreshAndLoadMoreWithoutDoublingOnReturn() throws Exception {
        MineCollectActivity collect = openWith(22);
        assertEquals(View.GONE, collect.mine_go_login.getVisibility());
        assertEquals(122, collect.collects.get(0).GeneralId);
        // Load more fetches the remaining 2, with the oldest, 101, last.
        collect.findViewById(R.id.xlistview_footer_content).performClick();
        PortalRule.waitUntil(() -> collect.collects.size() == 22);
        assertEquals(101, collect.collects.get(21).GeneralId);

        // Pausing and resuming reloads the first page: the size drops back to 20 instead of
        // growing to 42, so the reload replaces the list.
        controller.pause().resume();
        // The size stays 22 until the reload arrives, so the test first waits for it to change.
        PortalRule.waitUntil(() -> collect.collects.size() != 22);
        assertEquals(20, collect.collects.size());

        // A collection made after the screen opened reaches the top after a pull to refresh, and
        // the list stays capped at 20.
        assertEquals(200, Session.status("CollectionContent?generalId=201"));
        pull(collect.mListView);
        PortalRule.waitUntil(() -> collect.collects.get(0).GeneralId == 201);
        assertEquals(20, collect.collects.size());
    }

    @Test
    public void editShowsDeleteButtonsAndDeleteRemovesTheRow() throws Exception {
        MineCollectActivity collect = openWith(2);
        View row = collect.mListView.getAdapter().getView(1, null, collect.mListView);
        assertEquals(View.GONE, row.findViewById(R.id.item_delete).getVisibility());
        // Edit mode turns the label into the cancel text and reveals delete on rows rendered
        // afterwards.
        tap(collect.findViewById(R.id.mine_collect_ll));
        assertEquals("取消", collect.mine_collect_edit.getText().toString());
        row = collect.mListView.getAdapter().getView(1, null, collect.mListView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_delete).getVisibility());
        // Deleting row 1 removes 102, leaving 101, and shows the success toast.
        row.findViewById(R.id.item_delete).performClick();
        PortalRule.waitUntil(() -> collect.collects.size() == 1);
        assertEquals(101, collect.collects.get(0).GeneralId);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheArticleOrTheLeaderPage() throws Exception {
        MineCollectActivity collect = openWith(1, LEADER);
        // Position 1 is the first row after the header, here the leader page collected last;
        // leader rows open the detail page with is_leader true.
        collect.mListView.performItemClick(null, 1, 0);
        Intent leader = shadowOf(collect).getNextStartedActivity();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), leader.getComponent().getClassName());
        assertEquals(LEADER, leader.getIntExtra("jump_home_detail_id", 0));
        assertTrue(leader.getBooleanExtra("is_leader", false));
        // Position 2 is article 101, opened with is_leader false.
        collect.mListView.performItemClick(null, 2, 0);
        Intent article = shadowOf(collect).getNextStartedActivity();
        assertEquals(101, article.getIntExtra("jump_home_detail_id", 0));
        assertFalse(article.getBooleanExtra("is_leader", false));
    }

    @Test
    public void withoutAUserTheLoginOverlayOpensLogin() throws Exception {
        // No Session.login here, so the overlay covering the list is visible.
        MineCollectActivity collect = controller.setup().get();
        assertEquals(View.VISIBLE, collect.mine_go_login.getVisibility());
        tap(collect.findViewById(R.id.mine_go_login));
        assertEquals(MineLoginActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());
    }
}
