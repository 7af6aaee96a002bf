/*
 * Tests the simple pages of the mine section, each built through Robolectric and checked through
 * its views or the log. shows walks the view tree for a visible TextView with matching text. log
 * collects the messages written under the cn.gov.ak tag, and the static and share pages are also
 * checked through it.
 */
package cn.gov.ak.activitymine;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Help (FAQ rows expand and collapse), about, read, WeChat, messages and share. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /**
     * Depth-first: a matching TextView counts only if isShown holds for it and its ancestors;
     * otherwise the children of a ViewGroup are searched in order.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> log() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cn.gov.ak")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The answer view inside a help row, read from the child laid out at that position.
     */
    private static View answer(MineHelpActivity help, int row) {
        return help.mienHelpLv.getChildAt(row).findViewById(R.id.item_lv_mine_help_des);
    }

    @Test
    public void helpRowsExpandAndCollapse() {
        MineHelpActivity help = Robolectric.buildActivity(MineHelpActivity.class).setup().get();
        // All 11 FAQ rows are laid out as children of the list.
        assertEquals(11, help.mienHelpLv.getChildCount());
        // Tapping the first row twice shows and then hides its answer, while the second row's
        // answer stays hidden both times.
        for (int shown : new int[]{View.VISIBLE, View.GONE}) {
            tap(help.mienHelpLv.getChildAt(0).findViewById(R.id.item_lv_mine_help_ll));
            assertEquals(shown, answer(help, 0).getVisibility());
            assertEquals(View.GONE, answer(help, 1).getVisibility());
        }
    }

    @Test
    public void staticPagesShowTheirText() throws Exception {
        Class<?>[] pages = {MineAboutOusActivity.class, MineReadActivity.class, MineWchatActivity.class,
                MineMessageActivity.class};
        int[] texts = {R.string.mine_about_text, R.string.mine_read_text, R.string.mine_wchat_text,
                R.string.mine_message_text};
        for (int i = 0; i < pages.length; i++) {
            // The array holds different activity classes, so each is cast before it is built.
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<Activity>) pages[i]).setup().get();
            assertTrue(pages[i].getSimpleName(), shows(page.getWindow().getDecorView(), page.getString(texts[i])));
        }
        // Besides the shown text, the test waits for this message to be logged under the cn.gov.ak
        // tag.
        PortalRule.waitUntil(() -> log().contains("obj...5"));
    }

    @Test
    public void shareGoesToTheFourPlatforms() {
        MineShareActivity share = Robolectric.buildActivity(MineShareActivity.class).setup().get();
        // Each platform button is tapped once, and the log must then hold the message for every
        // platform.
        for (int id : new int[]{R.id.mine_share_weibo, R.id.mine_share_wchat, R.id.mine_wchat_circle, R.id.mine_share_qq}) {
            tap(share.findViewById(id));
        }
        List<String> log = log();
        assertTrue(log.toString(), log.containsAll(Arrays.asList("....sina", "....weixin", "....weixin_circle", "....qq")));
    }
}
