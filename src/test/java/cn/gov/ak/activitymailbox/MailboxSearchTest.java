/*
 * Tests the letter lookup screen. A name and query code are typed into their fields and the submit
 * button tapped. The screen then either starts MailBoxWebActivity with the letter's page URL or
 * shows the server's message in a progress HUD. query waits until an activity has been started and
 * checks that it is the web page; the write test reuses it to look up a letter it has just sent.
 */
package cn.gov.ak.activitymailbox;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.util.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Querying a letter by name and query code, on the screen MailBoxSearchClickListener opens. */
@RunWith(RobolectricTestRunner.class)
public class MailboxSearchTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /**
     * Package-private so the write test can open this screen too.
     */
    static MailboxSearchActicity open() {
        Intent intent = new Intent(AppContext.getContext(), MailboxSearchActicity.class);
        return Robolectric.buildActivity(MailboxSearchActicity.class, intent).setup().get();
    }

    private static void submit(MailboxSearchActicity search, String name, String code) {
        ((EditText) search.findViewById(R.id.mailbox_edit_name)).setText(name);
        ((EditText) search.findViewById(R.id.mailbox_edit_code)).setText(code);
        tap(search.findViewById(R.id.mine_login_btn));
    }

    /** Submits the pair and returns the page the screen then opens. */
    static Intent query(final MailboxSearchActicity search, String name, String code) throws Exception {
        submit(search, name, code);
        // One-element array so the lambda can keep the intent it finds while polling.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept the moment it first appears
        // rather than fetched again.
        PortalRule.waitUntil(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(MailBoxWebActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void nameAndQueryCodeOpenTheLettersPage() throws Exception {
        Intent page = query(open(), "陈女士", "52718390");
        String url = page.getStringExtra("jump_web_url");
        // The page URL joins the server's base URL with the letter page and the letter's id.
        assertEquals(portal.server.baseUrl() + "letterhtml.aspx?id=5", url);
        MailBoxWebActivity web = Robolectric.buildActivity(MailBoxWebActivity.class, page).setup().get();
        // Opening the web screen with that same intent loads exactly this URL into its WebView.
        assertEquals(url, shadowOf(web.webview).getLastLoadedUrl());
    }

    @Test
    public void noMatchShowsTheServersMessage() throws Exception {
        final MailboxSearchActicity search = open();
        submit(search, "陈女士", "00000000");
        // The message view exists only once the server has answered, so polling for it waits for
        // the reply.
        PortalRule.waitUntil(() -> search.findViewById(R.id.svprogresshud_status) != null);
        assertEquals("未找到对应信件，请核对姓名和查询码",
                ((TextView) search.findViewById(R.id.svprogresshud_status)).getText().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldGivesItsToast() {
        MailboxSearchActicity search = open();
        // A code of a single space counts as empty; the same toast covers an empty name.
        submit(search, "陈女士", " ");
        assertEquals("请输入姓名或者查询码", ShadowToast.getTextOfLatestToast());
        // Reset so the second assertion cannot pass on the first toast.
        ShadowToast.reset();
        submit(search, "", "52718390");
        assertEquals("请输入姓名或者查询码", ShadowToast.getTextOfLatestToast());
    }
}
