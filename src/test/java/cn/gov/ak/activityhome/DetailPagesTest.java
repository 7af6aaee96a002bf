/*
 * Checks the news detail and mayor detail activities against the portal server, opening them with
 * the intents NavigationHelper builds. intentFor captures the intent a plain host activity starts.
 * openBoth opens both pages and waits until each has its related list. Each test then runs the
 * same steps on both pages: loaded URL and title, related-row clicks, praise, collect with and
 * without a user, and the share board. Toast waits reset the shadow so the next page's toast is
 * read fresh.
 */
package cn.gov.ak.activityhome;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.activityminelogin.Session;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.NavigationHelper;
import cn.gov.ak.util.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The article page and the mayor's page, each opened with the intent NavigationHelper builds,
 * against the replacement server. Every test runs on both screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /** The intent the app builds: 0 = openDetail, 1 = openLeaderDetail, 2 = openAreaDetail. */
    static Intent intentFor(int kind, int id) {
        // A bare host activity, only there so the intent NavigationHelper starts can be captured.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (kind == 0) {
            NavigationHelper.openDetail(host, id);
        } else if (kind == 1) {
            NavigationHelper.openLeaderDetail(host, id);
        } else {
            NavigationHelper.openAreaDetail(host, id);
        }
        return shadowOf(host).getNextStartedActivity();
    }

    /** The news page for article 101 and the mayor's page for 59104, once their related list is in. */
    private static Activity[] openBoth() throws Exception {
        Activity[] pages = {Robolectric.buildActivity(HomeNewsDetailWebActivity.class, intentFor(0, 101)).setup().get(),
                Robolectric.buildActivity(HomeMayorDetailWebActivity.class, intentFor(2, 59104)).setup().get()};
        for (final Activity page : pages) {
            // An adapter set on the related list means that reply has come in and been applied.
            PortalRule.waitUntil(() -> ((ListView) page.findViewById(R.id.home_detail_lv)).getAdapter() != null);
        }
        return pages;
    }

    private static void waitForToast(final String text) throws Exception {
        PortalRule.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded toast so the next page's wait cannot match this one.
        ShadowToast.reset();
    }

    @Test
    public void showsThePageForTheIdWithTheStoredTextSize() {
        // A stored web_size of 4 must come out as the LARGEST text size on every page.
        PrefUtils.putInt(AppContext.getContext(), "web_size", 4);
        String base = portal.server.baseUrl();
        // Kind 0 loads contenthtml; kinds 1 and 2 both load leaderhtml for the same id, but under
        // different titles on the two screens.
        String[][] expected = {{base + "contenthtml.aspx?id=101", "新闻详情"},
                {base + "leaderhtml.aspx?id=59104", "领导信息"},
                {base + "leaderhtml.aspx?id=59104", "市长信息"}};
        Activity[] pages = {Robolectric.buildActivity(HomeNewsDetailWebActivity.class, intentFor(0, 101)).setup().get(),
                Robolectric.buildActivity(HomeNewsDetailWebActivity.class, intentFor(1, 59104)).setup().get(),
                Robolectric.buildActivity(HomeMayorDetailWebActivity.class, intentFor(2, 59104)).setup().get()};
        for (int i = 0; i < pages.length; i++) {
            WebView web = (WebView) pages[i].findViewById(R.id.web_home_news_detail);
            assertEquals(expected[i][0], shadowOf(web).getLastLoadedUrl());
            assertEquals(expected[i][1], ((TextView) pages[i].findViewById(R.id.title)).getText().toString());
            assertEquals(WebSettings.TextSize.LARGEST, web.getSettings().getTextSize());
        }
    }

    @Test
    public void relatedItemsOpenTheirArticles() throws Exception {
        for (Activity page : openBoth()) {
            assertEquals(View.VISIBLE, page.findViewById(R.id.home_detail_lv_ll).getVisibility());
            ListView list = (ListView) page.findViewById(R.id.home_detail_lv);
            // Row 1 is clicked, so the list must hold at least two rows.
            assertTrue(list.getCount() > 1);
            HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) list.getItemAtPosition(1);
            list.performItemClick(null, 1, 1);
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(HomeNewsDetailWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(item.GeneralId, next.getIntExtra("jump_home_detail_id", 0));
            // A non-zero id keeps a missing extra, read as 0, from passing the check above.
            assertNotEquals(0, item.GeneralId);
        }
    }

    @Test
    public void likeSendsAPraise() throws Exception {
        for (Activity page : openBoth()) {
            tap(page.findViewById(R.id.mine_good));
            waitForToast("点赞成功");
        }
    }

    @Test
    public void collectWithoutAStoredUserOpensTheLoginScreen() throws Exception {
        for (Activity page : openBoth()) {
            tap(page.findViewById(R.id.mine_collect));
            // With no stored user, collect opens the login screen, shows the login toast and
            // leaves the box unchecked.
            assertEquals(MineLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertFalse(((CheckBox) page.findViewById(R.id.mine_collect)).isChecked());
        }
    }

    @Test
    public void collectAndUncollectForTheStoredUser() throws Exception {
        // With a user logged in through Session for the whole test.
        Session.login();
        for (int i = 0; i < 2; i++) {
            // i picks the news page, then the mayor page; each step opens a fresh pair, so the
            // checked state seen after reopening comes from the server, not from the page that was
            // tapped.
            tap(openBoth()[i].findViewById(R.id.mine_collect));
            waitForToast("收藏成功");
            Activity again = openBoth()[i];
            assertTrue(((CheckBox) again.findViewById(R.id.mine_collect)).isChecked());
            tap(again.findViewById(R.id.mine_collect));
            waitForToast("取消收藏");
            assertFalse(((CheckBox) openBoth()[i].findViewById(R.id.mine_collect)).isChecked());
        }
    }

    @Test
    public void shareOpensTheShareBoard() throws Exception {
        for (Activity page : openBoth()) {
            tap(page.findViewById(R.id.mine_share));
            AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(board.isShowing());
            // The share board lists four targets.
            assertEquals(4, shadowOf(board).getItems().length);
            board.dismiss();
        }
    }
}
