/*
 * Checks ServerDetailActivity, opened from the services tab. The test waits for the tab's three
 * service groups, taps the first group's title, then clicks the first cell of its grid, and builds
 * the screen from the intent that starts. The screen shows the node's title with its search button
 * hidden. Load more appends page two, and a pull replaces the list with page one. Rows are read
 * and tapped through the adapter.
 */
package cn.gov.ak.activitypolicy;

import static cn.gov.ak.activitypolicy.TestUi.loadMore;
import static cn.gov.ak.activitypolicy.TestUi.openTab;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.tapRow;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A service's column list, opened from the services tab: GetContentList by node. */
@RunWith(RobolectricTestRunner.class)
public class ServerDetailActivityTest {

    @Rule
    public PortalRule portal = new PortalRule();

    @Test
    public void listsTheNodeWithLoadMoreAndRefreshAndOpensARow() throws Exception {
        // The services tab is the one behind rb_friends.
        Fragment tab = openTab(R.id.rb_friends);
        ListView groups = (ListView) tab.getView().findViewById(R.id.home_detail_lv);
        // The groups come from the server, so their rows are polled for before any is tapped.
        PortalRule.waitUntil(() -> groups.getChildCount() == 3);
        tap(groups.getChildAt(0).findViewById(R.id.server_title_rl));
        ((GridView) groups.getChildAt(0).findViewById(R.id.server_gv)).performItemClick(null, 0, 0);
        Intent intent = started();

        ServerDetailActivity column = Robolectric.buildActivity(ServerDetailActivity.class, intent).setup().get();
        assertEquals("本市新闻", column.title.getText().toString());
        // Unlike the policy category screen, this one hides its search button.
        assertEquals(View.GONE, column.search_history.getVisibility());
        PortalRule.waitUntil(() -> column.items.size() == 20);
        loadMore(column.mListView);
        // Page two adds two items: 20 plus 2 makes 22.
        PortalRule.waitUntil(() -> column.items.size() == 22);
        assertEquals("全市启动冬季安全生产大检查", column.items.get(20).Title);
        pull(column.mListView);
        // A pull replaces the list with page one again, back to 20, rather than adding to it.
        PortalRule.waitUntil(() -> column.items.size() == 20);

        // Position 2 is the first item of the list.
        View first = column.mListView.getAdapter().getView(2, null, column.mListView);
        assertEquals("市政府常务会议研究部署冬季重点工作", text(first, R.id.item_lv_title));
        tapRow(column.mListView, 2);
        Intent article = started();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), article.getComponent().getClassName());
        // The tapped row opens the article whose id is 101.
        assertEquals(101, article.getIntExtra("jump_home_detail_id", 0));
    }
}
