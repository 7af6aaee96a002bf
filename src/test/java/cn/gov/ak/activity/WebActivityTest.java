/*
 * Checks WebActivity against Robolectric's WebView shadow, which loads no real pages. Each test
 * builds the activity with a jump_web_url extra. Then it either calls the clients the activity
 * registered itself, or sets the history the back button reads, and taps back or close.
 */
package cn.gov.ak.activity;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.gov.ak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page job: WebActivity loads jump_web_url, takes the page's title, back and close. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private WebActivity open(String url) {
        // jump_web_url is the extra the activity reads its start address from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("jump_web_url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlAndShowsThePageTitle() {
        WebActivity web = open("http://localhost/Default.html");
        assertEquals("http://localhost/Default.html", shadowOf(web.webview).getLastLoadedUrl());
        // The test calls the activity's chrome client by hand, as a page loading would, to pass a
        // title.
        shadowOf(web.webview).getWebChromeClient().onReceivedTitle(web.webview, "门户首页");
        assertEquals("门户首页", web.titleView.getText().toString());
    }

    @Test
    public void linksOpenInPlaceAndBackWalksTheHistory() {
        WebActivity web = open("http://localhost/a.html");
        // true means the app handled the link itself, by loading it in the same view.
        assertTrue(shadowOf(web.webview).getWebViewClient().shouldOverrideUrlLoading(web.webview, "http://localhost/b.html"));
        assertEquals("http://localhost/b.html", shadowOf(web.webview).getLastLoadedUrl());
        // Two history entries let the first back go back one page; after it there is no earlier
        // page, so the second back finishes the activity.
        shadowOf(web.webview).pushEntryToHistory("http://localhost/a.html");
        shadowOf(web.webview).pushEntryToHistory("http://localhost/b.html");
        tap(web.findViewById(R.id.back));
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(web.webview).getGoBackInvocations());
        tap(web.findViewById(R.id.back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void closeLeavesAtOnce() {
        WebActivity web = open("http://localhost/a.html");
        // Close finishes even when the page could still go back.
        shadowOf(web.webview).setCanGoBack(true);
        tap(web.findViewById(R.id.back_close));
        assertTrue(web.isFinishing());
    }
}
