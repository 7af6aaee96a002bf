/*
 * Checks LeaderDetailActivity opened with an int jump_home_detail_id, against the portal server's
 * data for ids 59104 to 59106. open waits until the leader's name is filled in, which shows the
 * profile reply has been applied. The tests then read the profile texts and both article lists,
 * click rows and the header, and run the pull to refresh both online and offline.
 */
package cn.gov.ak.activityhome;

import static cn.gov.ak.activitypolicy.TestUi.offline;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A leader's detail, opened as LeaderItemClickListener opens it (an int id). */
@RunWith(RobolectricTestRunner.class)
public class LeaderDetailTest {

    @Rule
    public PortalRule portal = new PortalRule();

    private static LeaderDetailActivity open(int id) throws Exception {
        // The id goes in as an int, as the item click listener passes it.
        Intent intent = new Intent(AppContext.getContext(), LeaderDetailActivity.class).putExtra("jump_home_detail_id", id);
        final LeaderDetailActivity leader = Robolectric.buildActivity(LeaderDetailActivity.class, intent).setup().get();
        PortalRule.waitUntil(() -> text(leader, R.id.pager_mayor_name).length() > 0);
        return leader;
    }

    private static String text(LeaderDetailActivity leader, int id) {
        return ((TextView) leader.findViewById(id)).getText().toString();
    }

    private static int firstId(ListView list) {
        // The row's bean is read from the adapter, so firstId needs at least one row.
        return ((HomeInfo.ObjBean.AreaListBean.AreaMsgBean) list.getItemAtPosition(0)).GeneralId;
    }

    @Test
    public void showsTheProfileAndTwoListsAndARowOpensItsArticle() throws Exception {
        LeaderDetailActivity leader = open(59105);
        // The name is shown both on the profile and in the title bar.
        assertEquals("李春华", text(leader, R.id.pager_mayor_name));
        assertEquals("李春华", text(leader, R.id.title));
        assertEquals("职务 ：副市长", text(leader, R.id.pager_mayor_content));
        assertEquals("市人民政府 : ", text(leader, R.id.pager_mayor_work));
        ListView country = (ListView) leader.findViewById(R.id.home_country_lv);
        ListView branch = (ListView) leader.findViewById(R.id.home_branch_lv);
        // The country list holds exactly one row for this leader.
        assertEquals(1, country.getCount());
        assertEquals(503, firstId(country));
        assertEquals(512, firstId(branch));
        branch.performItemClick(null, 0, 0);
        // A branch row opens its article by the row's GeneralId.
        Intent next = shadowOf(leader).getNextStartedActivity();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(512, next.getIntExtra("jump_home_detail_id", 0));
    }

    @Test
    public void pullToRefreshLoadsAgainAndStopsTheSpinner() throws Exception {
        LeaderDetailActivity leader = open(59104);
        final SwipeRefreshLayout resh = (SwipeRefreshLayout) leader.findViewById(R.id.resh);
        ((ListView) leader.findViewById(R.id.home_country_lv)).setAdapter(null);
        // The adapter is cleared first, so a list filled again shows that the refresh really
        // loaded.
        pull(resh);
        PortalRule.waitUntil(() -> !resh.isRefreshing());
        assertEquals(501, firstId((ListView) leader.findViewById(R.id.home_country_lv)));
        // Offline, the spinner must still stop once the request fails.
        offline();
        pull(resh);
        PortalRule.waitUntil(() -> !resh.isRefreshing());
    }

    @Test
    public void theHeaderOpensTheLeadersPage() throws Exception {
        LeaderDetailActivity leader = open(59106);
        tap(leader.findViewById(R.id.item_lv_mayor_title_ll));
        Intent next = shadowOf(leader).getNextStartedActivity();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(59106, next.getIntExtra("jump_home_detail_id", 0));
        // The header opens the leader's own page, marked by is_leader.
        assertTrue(next.getBooleanExtra("is_leader", false));
    }
}
