/*
 * Checks the services tab built from GetServicePage. Each group is a header row over a service
 * grid that starts hidden and toggles when the header is tapped, and a service in the grid opens
 * ServerDetailActivity with its ServiceInfoBean. The second test runs offline open, failed pull,
 * online pull, then offline reopen, to show that a failed pull stops the spinner and that a good
 * pull fills both the list and the cache.
 */
package cn.gov.ak.fragment;

import static cn.gov.ak.activitypolicy.TestUi.offline;
import static cn.gov.ak.activitypolicy.TestUi.online;
import static cn.gov.ak.activitypolicy.TestUi.openTab;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activitypolicy.ServerDetailActivity;
import cn.gov.ak.bean.ServerInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The services tab: groups from GetServicePage, cached, that expand; a service opens its list. */
@RunWith(RobolectricTestRunner.class)
public class ServerFragmentTest {

    @Rule
    public PortalRule portal = new PortalRule();

    private static int groups(ServerFragment tab) {
        // Before the first data is bound the list has no adapter, which counts here as zero
        // groups.
        return tab.listView.getAdapter() == null ? 0 : tab.listView.getAdapter().getCount();
    }

    @Test
    public void groupsExpandAndCollapseAndAServiceOpensItsList() throws Exception {
        ServerFragment tab = openTab(R.id.rb_friends);
        // Both the adapter count and the laid-out children are awaited, because the checks below
        // read views through getChildAt.
        PortalRule.waitUntil(() -> groups(tab) == 3 && tab.listView.getChildCount() == 3);
        View group = tab.listView.getChildAt(0);
        assertEquals("新闻资讯", text(group, R.id.server_title_des));
        assertEquals(View.GONE, group.findViewById(R.id.server_gv).getVisibility());
        tap(group.findViewById(R.id.server_title_rl));
        // After each tap the row is looked up again instead of reusing group, so the check reads
        // whatever view the list now shows at position 0.
        assertEquals(View.VISIBLE, tab.listView.getChildAt(0).findViewById(R.id.server_gv).getVisibility());
        tap(tab.listView.getChildAt(0).findViewById(R.id.server_title_rl));
        assertEquals(View.GONE, tab.listView.getChildAt(0).findViewById(R.id.server_gv).getVisibility());
        // A third tap leaves the grid open, so its items are laid out for the click below.
        tap(tab.listView.getChildAt(0).findViewById(R.id.server_title_rl));

        GridView services = (GridView) tab.listView.getChildAt(0).findViewById(R.id.server_gv);
        assertEquals("视频新闻", text(services.getAdapter().getView(1, null, services), R.id.item_server_text));
        // Grid position 1 is the group's second service; a null view is enough for the item click
        // to fire.
        services.performItemClick(null, 1, 0);
        Intent intent = started();
        assertEquals(ServerDetailActivity.class.getName(), intent.getComponent().getClassName());
        ServerInfo.ServiceInfoBean service = (ServerInfo.ServiceInfoBean) intent.getSerializableExtra("jump_home_detail_id");
        assertEquals(2570, service.NodeId);
        assertEquals("视频新闻", service.NodeName);
    }

    @Test
    public void pullFetchesTheGroupsAndTheCacheShowsThemOffline() throws Exception {
        offline();
        ServerFragment tab = openTab(R.id.rb_friends);
        // The failed load on opening must end with the spinner stopped before the counts are
        // checked.
        PortalRule.waitUntil(() -> !tab.refreshLayout.isRefreshing());
        assertEquals(0, groups(tab));
        pull(tab.refreshLayout);
        // A failed pull stops the spinner.
        PortalRule.waitUntil(() -> !tab.refreshLayout.isRefreshing());
        online(portal);
        pull(tab.refreshLayout);
        PortalRule.waitUntil(() -> groups(tab) == 3);
        assertFalse(tab.refreshLayout.isRefreshing());

        offline();
        ServerFragment again = openTab(R.id.rb_friends);
        PortalRule.settle();
        // This tab is also offline, so its three groups can only come from the cache written by
        // the earlier pull.
        assertEquals(3, groups(again));
    }
}
