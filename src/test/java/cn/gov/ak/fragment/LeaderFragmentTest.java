/*
 * Opens the leaders tab through TestUi.openTab and checks the GetLeaderList rows, the intent a row
 * sends, the offline cache and the pull-to-refresh header. Adapter position 0 belongs to the
 * header, so leader n is at adapter position n and list child 0 is that header. The offline test
 * relies on the order offline open, online pull, offline reopen to show that the pull both fills
 * the list and stores the cache.
 */
package cn.gov.ak.fragment;

import static cn.gov.ak.activitypolicy.TestUi.offline;
import static cn.gov.ak.activitypolicy.TestUi.online;
import static cn.gov.ak.activitypolicy.TestUi.openTab;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tapRow;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.LeaderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The leaders tab: GetLeaderList rows, cached; pull to refresh; a leader opens its page. */
@RunWith(RobolectricTestRunner.class)
public class LeaderFragmentTest {

    @Rule
    public PortalRule portal = new PortalRule();

    @Test
    public void showsTheLeadersAndOpensOne() throws Exception {
        LeaderFragment tab = openTab(R.id.rb_service);
        // The server returns three leaders, and the rows are only built once all of them are
        // present.
        PortalRule.waitUntil(() -> tab.leaders.size() == 3);
        View first = tab.listView.getAdapter().getView(1, null, tab.listView);
        assertEquals("王明远", text(first, R.id.item_city_mayor_name));
        assertEquals("市人民政府", text(first, R.id.item_city_mayor_work));
        assertEquals("王明远调研重点项目建设", text(first, R.id.item_lv_title));
        // The image view is visible only when a leader's latest item has a picture.
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_lv_image).getVisibility());
        // The second leader's latest item has no picture.
        View second = tab.listView.getAdapter().getView(2, null, tab.listView);
        assertEquals(View.GONE, second.findViewById(R.id.item_lv_image).getVisibility());

        tapRow(tab.listView, 2);
        Intent intent = started();
        assertEquals(LeaderDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 is the second leader, and its id goes out as the jump_home_detail_id extra.
        assertEquals(59105, intent.getIntExtra("jump_home_detail_id", 0));
    }

    @Test
    public void pullFetchesTheLeadersAndTheCacheShowsThemOffline() throws Exception {
        offline();
        LeaderFragment tab = openTab(R.id.rb_service);
        PortalRule.settle();
        // Settling before counting makes sure the failed initial load has finished rather than not
        // yet started.
        assertEquals(0, tab.leaders.size());
        online(portal);
        pull(tab.listView);
        PortalRule.waitUntil(() -> tab.leaders.size() == 3);

        offline();
        LeaderFragment again = openTab(R.id.rb_service);
        PortalRule.settle();
        // This second tab instance is also offline, so its three leaders can only come from what
        // the earlier pull cached.
        assertEquals(3, again.leaders.size());
        assertEquals("王明远", text(again.listView.getAdapter().getView(1, null, again.listView), R.id.item_city_mayor_name));
    }

    @Test
    public void theRefreshHeaderTakesNoRoomUntilPulled() throws Exception {
        LeaderFragment tab = openTab(R.id.rb_service);
        PortalRule.waitUntil(() -> tab.leaders.size() == 3);
        View header = tab.listView.getChildAt(0);
        // At rest the header is laid out with zero height and takes no room in the list.
        assertEquals(0, header.getHeight());
        // A press at y=10 followed by a move to y=100 is a 90-pixel downward drag; the test
        // expects the header to measure 50 pixels high after it.
        tab.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        tab.listView.onTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 50, 100, 0));
        // Measured as the list measures a row.
        header.measure(View.MeasureSpec.makeMeasureSpec(tab.listView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(50, header.getMeasuredHeight());
    }
}
