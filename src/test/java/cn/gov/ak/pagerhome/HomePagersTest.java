/*
 * Builds each non-news home section with show(), which puts the pager's view on screen in a bare
 * Activity and only then calls initData with the node id, as HomeFragment's adapter does. Each
 * XListView's adapter rows are a refresh header at 0, a title row at 1 and data from position 2
 * on, plus a footer, which is why rows() subtracts 3 and row(list, 3) is the second data row. The
 * tests cover paging, where load-more appends the next page and a pull or rebuild goes back to
 * page 1, along with offline caches, expanding groups, and the ids each tap sends.
 */
package cn.gov.ak.pagerhome;

import static cn.gov.ak.activitypolicy.TestUi.loadMore;
import static cn.gov.ak.activitypolicy.TestUi.offline;
import static cn.gov.ak.activitypolicy.TestUi.online;
import static cn.gov.ak.activitypolicy.TestUi.pull;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.tapRow;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeMayorDetailWebActivity;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.activitymailbox.MailBoxWebActivity;
import cn.gov.ak.activitymailbox.MailboxSearchActicity;
import cn.gov.ak.activitymailbox.MailboxWriteActicity;
import cn.gov.ak.activitymailbox.SpecialTopicDetailActivity;
import cn.gov.ak.activitypolicy.ServerDetailActivity;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.view.XListView;

import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's sections other than news, each a pager built and started the way HomeFragment does it. */
@RunWith(RobolectricTestRunner.class)
public class HomePagersTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /** As HomeFragment's pager adapter: the page's view goes on screen, then initData gets its node id. */
    static <P extends BasePager> P show(Function<Activity, P> make, String nodeId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        P pager = make.apply(host);
        host.setContentView(pager.initView());
        pager.initData(nodeId);
        return pager;
    }

    /**
     * A missing id extra reads as 0 and fails the comparison, rather than passing quietly.
     */
    static void assertOpens(Class<?> screen, int id) {
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("jump_home_detail_id", 0));
    }

    /** Data rows of an XListView: all rows less its refresh header, the adapter's title row and the footer. */
    private static int rows(XListView list) {
        // Subtracting 3 removes the header, title row and footer; for example, 23 adapter rows are
        // 20 data rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 3;
    }

    /** The view of a list's row by its position among all the list's rows. */
    private static View row(XListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void noticesRefreshLoadMoreAndOpenARow() throws Exception {
        // Starting offline leaves the list empty, so the 20 rows below must come from the pull.
        offline();
        HomeGongGaoPager notices = show(HomeGongGaoPager::new, "1");
        PortalRule.settle();
        assertEquals(0, rows(notices.mListView));
        online(portal);
        pull(notices.mListView);
        PortalRule.waitUntil(() -> rows(notices.mListView) == 20);
        assertEquals("关于开展安全生产大检查的通知", text(row(notices.mListView, 3), R.id.item_lv_title));
        // Page 2's one notice goes after page 1's twenty.
        loadMore(notices.mListView);
        PortalRule.waitUntil(() -> notices.items.size() == 21);
        assertEquals("关于开展安全生产大检查的通知", text(row(notices.mListView, 3), R.id.item_lv_title));
        assertEquals("市金融办关于优化营商环境的通知", text(row(notices.mListView, 22), R.id.item_lv_title));
        tapRow(notices.mListView, 3);
        assertOpens(HomeNewsDetailWebActivity.class, 702);
        // Made again, as a page the ViewPager dropped: page 1 replaces the rows, and load-more asks page 2.
        notices.initView();
        notices.initData("1");
        PortalRule.waitUntil(() -> notices.items.size() == 20);
        loadMore(notices.mListView);
        PortalRule.waitUntil(() -> notices.items.size() == 21);
    }

    @Test
    public void govSectionListsItsCatalog() throws Exception {
        HomeGovPager gov = show(HomeGovPager::new, "1");
        PortalRule.waitUntil(() -> gov.listItems.size() == 20);
    }

    @Test
    public void aPullAfterAFailedOneReachesTheServerAgain() throws Exception {
        offline();
        HomeGongGaoPager notices = show(HomeGongGaoPager::new, "1");
        // The first pull fails offline; the second, once online, must still reach the server and
        // fill the list.
        pull(notices.mListView);
        PortalRule.settle();
        online(portal);
        pull(notices.mListView);
        PortalRule.waitUntil(() -> rows(notices.mListView) > 0);
    }

    @Test
    public void otherSectionPagesByNodeAndShowsItsCacheOffline() throws Exception {
        // An empty cached list does not stop the request: the section still fetches its 20 rows.
        CacheUtils.put("[]", "cache_home_pager_mayor2566");
        HomeOtherPager other = show(HomeOtherPager::new, "2566");
        PortalRule.waitUntil(() -> other.dataList.size() == 20);
        loadMore(other.mListView);
        PortalRule.waitUntil(() -> other.dataList.size() == 22);
        // With 22 data rows, position 23 is the last one, which is page 2's second item.
        tapRow(other.mListView, 23);
        assertOpens(HomeNewsDetailWebActivity.class, 122);
        pull(other.mListView);
        // The pull replaces the list with page 1 instead of adding to it, going from 22 back to
        // 20.
        PortalRule.waitUntil(() -> other.dataList.size() == 20);

        offline();
        HomeOtherPager cached = show(HomeOtherPager::new, "2566");
        PortalRule.settle();
        // The offline pager shows the 20 rows that the last pull stored in the cache.
        assertEquals(20, rows(cached.mListView));
    }

    @Test
    public void mayorSectionOpensTheMayorsPageAndHisArticles() throws Exception {
        HomeMayorPager mayor = show(HomeMayorPager::new, "0");
        PortalRule.waitUntil(() -> mayor.areaMsg != null);
        assertEquals("王明远", mayor.pagerMayorName.getText().toString());
        // The position is shown behind a fixed label, as the expected string shows.
        assertEquals("职务 ：市长", mayor.pagerMayorContent.getText().toString());
        assertEquals(2, mayor.homeCountryLv.getCount());
        assertEquals(1, mayor.homeBranchLv.getCount());
        tap(mayor.itemLvMayorTitleLl);
        assertOpens(HomeMayorDetailWebActivity.class, 59104);
        tapRow(mayor.homeCountryLv, 1);
        assertOpens(HomeNewsDetailWebActivity.class, 502);
        tapRow(mayor.homeBranchLv, 0);
        assertOpens(HomeNewsDetailWebActivity.class, 511);
        pull(mayor.resh);
        // The pull has to end with the spinner stopped.
        PortalRule.waitUntil(() -> !mayor.resh.isRefreshing());
    }

    @Test
    public void mailboxOpensALetterAndTheWriteAndSearchScreens() throws Exception {
        HomeMailBoxPager mail = show(HomeMailBoxPager::new, "0");
        PortalRule.waitUntil(() -> rows(mail.mListView) == 4);
        assertEquals("建议增开夜间公交", text(row(mail.mListView, 3), R.id.item_mailbox_title));
        assertEquals("办理中", text(row(mail.mListView, 3), R.id.item_mailbox_state));
        // A pull on this short list brings page 1 back once, not after the rows already shown.
        pull(mail.mListView);
        PortalRule.settle();
        assertEquals(4, rows(mail.mListView));
        tapRow(mail.mListView, 3);
        Intent letter = started();
        assertEquals(MailBoxWebActivity.class.getName(), letter.getComponent().getClassName());
        // The letter's URL is built from the server's base URL and the tapped letter's id.
        assertEquals(portal.server.baseUrl() + "letterhtml.aspx?id=4", letter.getStringExtra("jump_web_url"));
        // Position 1 is the title row, which holds the write and search buttons.
        View header = row(mail.mListView, 1);
        tap(header.findViewById(R.id.item_mailbox_write));
        assertEquals(MailboxWriteActicity.class.getName(), started().getComponent().getClassName());
        tap(header.findViewById(R.id.item_mailbox_search));
        assertEquals(MailboxSearchActicity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void serviceGroupsExpandCollapseAndAServiceOpensItsColumn() throws Exception {
        // An empty cached list for this section still leads to a request, which brings three
        // groups.
        CacheUtils.put("[]", "cache_home_pager_mayorserver_data");
        HomeServerPager services = show(HomeServerPager::new, "0");
        PortalRule.waitUntil(() -> services.listView.getChildCount() == 3);
        assertEquals("便民服务", text(services.listView.getChildAt(2), R.id.server_title_des));
        assertEquals(View.GONE, services.listView.getChildAt(2).findViewById(R.id.server_gv).getVisibility());
        tap(services.listView.getChildAt(2).findViewById(R.id.server_title_rl));
        assertEquals(View.VISIBLE, services.listView.getChildAt(2).findViewById(R.id.server_gv).getVisibility());
        tap(services.listView.getChildAt(2).findViewById(R.id.server_title_rl));
        assertEquals(View.GONE, services.listView.getChildAt(2).findViewById(R.id.server_gv).getVisibility());

        ((GridView) services.listView.getChildAt(2).findViewById(R.id.server_gv)).performItemClick(null, 1, 0);
        Intent intent = started();
        assertEquals(ServerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(902, ((ServerInfo.ServiceInfoBean) intent.getSerializableExtra("jump_home_detail_id")).NodeId);
    }

    @Test
    public void aSpecialTopicOpensItsListWhoseRowsOpenArticles() throws Exception {
        HomeSpecialTopicPager topics = show(HomeSpecialTopicPager::new, "0");
        PortalRule.waitUntil(() -> topics.homeVideoGv.getCount() == 3);
        assertEquals("乡村振兴", text(topics.homeVideoGv.getAdapter().getView(1, null, topics.homeVideoGv), R.id.item_specialtopic_title));
        topics.homeVideoGv.performItemClick(null, 1, 0);
        Intent intent = started();
        assertEquals(SpecialTopicDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The topic screen is built from the captured intent, so it gets the same extras the tap
        // sent.
        SpecialTopicDetailActivity topic = Robolectric.buildActivity(SpecialTopicDetailActivity.class, intent).setup().get();
        XListView list = (XListView) topic.findViewById(R.id.xListView);
        PortalRule.waitUntil(() -> rows(list) == 2);
        assertEquals("乡村振兴", text(topic.getWindow().getDecorView(), R.id.title));
        // A failed load-more ends, so its footer can be tapped again.
        offline();
        loadMore(list);
        PortalRule.waitUntil(() -> "查看更多".equals(text(list, R.id.xlistview_footer_hint)));
        tapRow(list, 3);
        assertOpens(HomeNewsDetailWebActivity.class, 402);
    }
}
