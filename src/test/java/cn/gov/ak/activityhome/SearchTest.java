/*
 * Drives the search screen through Robolectric. Each test builds HomeSearchResultActivity afresh,
 * types a keyword, and sends Enter as a key down and up. It then polls until the activity's
 * results list reaches the count the server's data gives for that keyword. The test then checks
 * the visibility of the history panel, the empty notice and the result list, and renders list rows
 * through the adapter to read their text. History lives in CacheUtils under one key as a
 * bar-separated string, newest first, so tests can both seed it and read it back; a reopened
 * screen shows it from there.
 */
package cn.gov.ak.activityhome;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.bean.CollectInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search screen, as HomeSearchClickListener opens it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Cache key for the search history; its value is keywords joined by '|', newest first, as the
     * history tests seed and read it.
     */
    private static final String HISTORY = "cache_search_news_history";

    @Rule
    public PortalRule portal = new PortalRule();

    /**
     * Builds the activity through setup with an explicit intent and no extras, so each call gives
     * a new screen that reads the stored history again.
     */
    private static HomeSearchResultActivity open() {
        Intent intent = new Intent(AppContext.getContext(), HomeSearchResultActivity.class);
        return Robolectric.buildActivity(HomeSearchResultActivity.class, intent).setup().get();
    }

    /** Types the keyword and presses Enter, then waits for the given number of results. */
    private static void search(final HomeSearchResultActivity search, String keyword, final int count) throws Exception {
        EditText box = (EditText) search.findViewById(R.id.title_edittext);
        box.setText(keyword);
        // Enter goes as a full down-then-up pair so the box sees a complete key press.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The reply arrives off the main thread, so the helper polls the activity's results list;
        // expecting 0 after an earlier search relies on the new search clearing the old results.
        PortalRule.waitUntil(() -> search.results.size() == count);
    }

    /**
     * Reduces results to their GeneralId values in order, so pages can be compared for order and
     * duplicates.
     */
    private static List<Integer> ids(List<CollectInfo.ObjBean> results) {
        List<Integer> ids = new ArrayList<>();
        for (CollectInfo.ObjBean result : results) {
            ids.add(result.GeneralId);
        }
        return ids;
    }

    /**
     * Renders every adapter row with no recycled view and reads its R.id.textView, giving the text
     * the list would show even for rows never laid out.
     */
    private static String[] shown(ListView list) {
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows[i] = ((TextView) row.findViewById(R.id.textView)).getText().toString();
        }
        return rows;
    }

    @Test
    public void aKeywordSearchesAndAResultOpensItsArticle() throws Exception {
        HomeSearchResultActivity search = open();
        search(search, "会议", 4);
        // With results present, the history panel and the empty notice are hidden and only the
        // list shows.
        assertEquals(View.GONE, search.findViewById(R.id.history_ll).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_empty).getVisibility());
        ListView results = (ListView) search.findViewById(R.id.xListView);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertTrue(search.results.get(0).Title.contains("会议"));
        // The click passes position 1 while the test expects results.get(0), so the list counts
        // one header row before the data.
        results.performItemClick(null, 1, 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), next.getComponent().getClassName());
        // The article opens by its GeneralId under jump_home_detail_id; 0 is only the default when
        // the extra is missing.
        assertEquals(search.results.get(0).GeneralId, next.getIntExtra("jump_home_detail_id", 0));
    }

    @Test
    public void noMatchShowsTheEmptyNotice() throws Exception {
        HomeSearchResultActivity search = open();
        search(search, "会议", 4);
        // A second search with no match must replace the 4 earlier results with none rather than
        // leave them.
        search(search, "没有这个词", 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_empty).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.xListView).getVisibility());
    }

    @Test
    public void loadMoreAsksTheNextPageAndANewKeywordStartsAfresh() throws Exception {
        final HomeSearchResultActivity search = open();
        // This keyword matches 34 articles, and the first page holds 20 of them.
        search(search, "市", 20);
        List<Integer> firstPage = ids(search.results);
        ListView results = (ListView) search.findViewById(R.id.xListView);
        ListAdapter adapter = results.getAdapter();
        // The footer is the adapter's last row; rendering it gives the load-more content and hint
        // views to inspect.
        View footer = adapter.getView(adapter.getCount() - 1, null, results);
        View more = footer.findViewById(R.id.xlistview_footer_content);
        assertEquals(View.VISIBLE, more.getVisibility());
        final TextView hint = (TextView) footer.findViewById(R.id.xlistview_footer_hint);
        final String idle = search.getString(R.string.xlistview_footer_hint_normal);
        // The click switches the hint to the loading text at once; the idle hint coming back marks
        // the second page as handled.
        more.performClick();
        assertEquals(search.getString(R.string.loading_nuli), hint.getText().toString());
        PortalRule.waitUntil(() -> idle.equals(hint.getText().toString()));
        // Page 2's 14 matches go after page 1's 20: none repeated, none replaced.
        List<Integer> all = ids(search.results);
        assertEquals(34, new HashSet<>(all).size());
        assertEquals(firstPage, all.subList(0, 20));
        // A new keyword after paging must drop back to that keyword's 4 results, so paging state
        // does not carry into the new search.
        search(search, "会议", 4);
        // The whole keyword reaches the server: "#2" is part of it, not a fragment.
        search(search, "会议#2", 0);
    }

    @Test
    public void historyKeepsTheFiveNewestFirstAndAnEntrySearches() throws Exception {
        HomeSearchResultActivity search = open();
        String[] keywords = {"工作", "城", "开", "新", "全", "会议"};
        // Each keyword's result count on the server, used only to wait for one search to finish
        // before the next starts.
        int[] matches = {6, 8, 12, 8, 11, 4};
        for (int i = 0; i < keywords.length; i++) {
            search(search, keywords[i], matches[i]);
        }
        // Six searches went into a history capped at five, so the oldest keyword drops out; a
        // second screen shows the rest newest first.
        final HomeSearchResultActivity again = open();
        ListView history = (ListView) again.findViewById(R.id.doctor_history_listview);
        assertEquals(View.VISIBLE, again.findViewById(R.id.history_ll).getVisibility());
        assertArrayEquals(new String[]{"会议", "全", "新", "开", "城"}, shown(history));
        // Position 3 is the fourth entry, so the history list has no header offset; tapping it
        // fills the box and runs the search.
        history.performItemClick(null, 3, 3);
        assertEquals("开", ((EditText) again.findViewById(R.id.title_edittext)).getText().toString());
        PortalRule.waitUntil(() -> again.results.size() == 12);
        // Searching an entry moves it to the front without a duplicate: the shown order becomes
        // that order with the entry first.
        assertEquals("开|会议|全|新|城", CacheUtils.get(HISTORY));
    }

    @Test
    public void removeOneEntryEvenFromAReusedRowThenClearAll() throws Exception {
        // Seeds five entries straight into the cache before the screen opens, so the screen reads
        // them on creation.
        CacheUtils.put("e|d|c|b|a", HISTORY);
        HomeSearchResultActivity search = open();
        ListView history = (ListView) search.findViewById(R.id.doctor_history_listview);
        View first = history.getAdapter().getView(0, null, history);
        // Row 3 is rendered into the view made for row 0, so its delete button must act on the
        // entry it now shows, b, not the one the view was created for.
        View reused = history.getAdapter().getView(3, first, history);
        tap(reused.findViewById(R.id.delete_doctor));
        assertEquals("e|d|c|a", CacheUtils.get(HISTORY));
        assertArrayEquals(new String[]{"e", "d", "c", "a"}, shown(history));
        // Clear all empties both the stored string and the list.
        tap(search.findViewById(R.id.clear_history));
        assertEquals("", CacheUtils.get(HISTORY));
        assertEquals(0, history.getCount());
    }

    @Test
    public void clearTextAndCancel() {
        HomeSearchResultActivity search = open();
        EditText box = (EditText) search.findViewById(R.id.title_edittext);
        View clear = search.findViewById(R.id.delete_search);
        // The clear button appears as soon as the box holds text and hides again once it is empty.
        box.setText("会议");
        assertEquals(View.VISIBLE, clear.getVisibility());
        tap(clear);
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        tap(search.findViewById(R.id.home_foodhelp_cancle));
        assertTrue(search.isFinishing());
    }
}
