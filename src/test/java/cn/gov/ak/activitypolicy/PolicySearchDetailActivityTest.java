/*
 * Checks PolicySearchDetailActivity, which runs an unfiltered search as soon as it opens. The
 * search screen has five filters: title, content, number, a type picked from a list dialog, and a
 * date from a date dialog. searchFor taps search and waits for the reply by watching the empty
 * notice leave the INVISIBLE state it was set to. It then gives the result GeneralIds as a list
 * string such as [711, 712]. Reset empties every filter, so tests press it between filters to try
 * each one alone. Load more appends page two while a page is full, and fewer results hide the
 * footer.
 */
package cn.gov.ak.activitypolicy;

import static cn.gov.ak.activitypolicy.TestUi.loadMore;
import static cn.gov.ak.activitypolicy.TestUi.started;
import static cn.gov.ak.activitypolicy.TestUi.tap;
import static cn.gov.ak.activitypolicy.TestUi.tapRow;
import static cn.gov.ak.activitypolicy.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.bean.PolicySearchInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The policy search: five filters on GetSearchPublicList, the rows, the empty notice and reset. */
@RunWith(RobolectricTestRunner.class)
public class PolicySearchDetailActivityTest {

    @Rule
    public PortalRule portal = new PortalRule();

    private PolicySearchDetailActivity search;

    @Before
    public void open() throws Exception {
        // The screen takes no extras; PolicyDetailActivityTest checks that its search button opens it.
        search = Robolectric.buildActivity(PolicySearchDetailActivity.class).setup().get();
        // The unfiltered search on open fills one full page of 20.
        PortalRule.waitUntil(() -> search.searchResults.size() == 20);
    }

    /** Taps search and gives the GeneralIds found. */
    private String searchFor() throws Exception {
        // Every reply sets the notice VISIBLE or GONE.
        search.searchEmpty.setVisibility(View.INVISIBLE);
        tap(search.findViewById(R.id.policy_search_search_btn));
        // The notice leaving INVISIBLE marks the reply, so stale results from an earlier search
        // are never read.
        PortalRule.waitUntil(() -> search.searchEmpty.getVisibility() != View.INVISIBLE);
        List<Integer> ids = new ArrayList<>();
        for (PolicySearchInfo.ObjBean bean : search.searchResults) {
            ids.add(bean.GeneralId);
        }
        // List.toString gives the bracketed, comma-separated form the tests compare against.
        return ids.toString();
    }

    /**
     * The type field opens a list dialog; idling after the item click lets its choice reach the
     * field.
     */
    private void pickType(int index) {
        tap(search.policySearchType);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * month is 1-based and turned into DatePicker's 0-based month: 10 becomes 9, October. button
     * chooses between setting the date (positive) and clearing it (negative).
     */
    private void pickDate(int year, int month, int day, int button) {
        tap(search.policySearchTime);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.picker_date)).updateDate(year, month - 1, day);
        tap(dialog.getButton(button));
    }

    @Test
    public void showsEveryDocumentWithItsDatesAndOpensOne() {
        // Position 1 is the first document, with one row before it.
        View first = search.mListView.getAdapter().getView(1, null, search.mListView);
        assertEquals("市政办发〔2025〕31号", text(first, R.id.item_lv_number));
        assertEquals("关于做好冬季供暖保障工作的通知", text(first, R.id.item_lv_title));
        assertEquals("成文日期：2025-10-30", text(first, R.id.item_lv_time_success));
        assertEquals("公开日期：2025-11-01", text(first, R.id.item_lv_time_open));
        // A document without a number hides the number.
        View unnumbered = search.mListView.getAdapter().getView(4, null, search.mListView);
        assertEquals(View.GONE, unnumbered.findViewById(R.id.item_lv_number).getVisibility());
        // With results present, the empty notice is gone.
        assertEquals(View.GONE, search.searchEmpty.getVisibility());

        tapRow(search.mListView, 2);
        Intent article = started();
        assertEquals(HomeNewsDetailWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(702, article.getIntExtra("jump_home_detail_id", 0));
    }

    @Test
    public void eachFilterNarrowsTheSearch() throws Exception {
        search.policySearchTitle.setText("解读");
        // Title alone gives 711 and 712; adding a content filter narrows that to 711, so the
        // filters combine.
        assertEquals("[711, 712]", searchFor());
        search.policySearchContent.setText("缴费");
        assertEquals("[711]", searchFor());
        // Reset between filters, so each of the next ones is tried alone.
        tap(search.findViewById(R.id.policy_search_refresh_btn));
        search.policySearchNumber.setText("市政办函");
        assertEquals("[703]", searchFor());
        tap(search.findViewById(R.id.policy_search_refresh_btn));
        pickType(1);
        assertEquals("已申请公开", search.policySearchType.getText().toString());
        // Type item 1 alone matches documents 703 and 741.
        assertEquals("[703, 741]", searchFor());
        tap(search.findViewById(R.id.policy_search_refresh_btn));
        pickDate(2025, 10, 24, AlertDialog.BUTTON_POSITIVE);
        assertEquals("2025-10-24", search.policySearchTime.getText().toString());
        // The date 2025-10-24 alone matches document 702.
        assertEquals("[702]", searchFor());
        // Cancel in the date picker clears the date.
        pickDate(2025, 10, 30, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("", search.policySearchTime.getText().toString());
    }

    @Test
    public void noMatchShowsTheNoticeAndResetClearsEveryField() throws Exception {
        // All five filters together match nothing, so the notice shows.
        search.policySearchTitle.setText("通知");
        search.policySearchContent.setText("供暖");
        search.policySearchNumber.setText("31号");
        pickType(1);
        pickDate(2025, 10, 30, AlertDialog.BUTTON_POSITIVE);
        assertEquals("[]", searchFor());
        assertEquals(View.VISIBLE, search.searchEmpty.getVisibility());

        tap(search.findViewById(R.id.policy_search_refresh_btn));
        // The leading "" forces string joining of the five CharSequences; the result is empty only
        // if every field is empty.
        String fields = search.policySearchTitle.getText() + "" + search.policySearchContent.getText()
                + search.policySearchNumber.getText() + search.policySearchType.getText() + search.policySearchTime.getText();
        assertEquals("", fields);
        // After reset the search is unfiltered again, so 20 ids come back, giving 20 parts when
        // split by commas.
        assertEquals(20, searchFor().split(",").length);
        assertEquals(View.GONE, search.searchEmpty.getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndIsOffForFewResults() throws Exception {
        // A full page of 20 keeps the footer; page 2's seven documents go after page 1.
        loadMore(search.mListView);
        // Page one's 20 plus page two's 7 make 27.
        PortalRule.waitUntil(() -> search.searchResults.size() == 27);
        assertEquals("关于做好冬季供暖保障工作的通知", search.searchResults.get(0).Title);
        // Index 20 is the first document of page two.
        assertEquals(812, search.searchResults.get(20).GeneralId);
        // Two results turn the footer off.
        search.policySearchTitle.setText("解读");
        assertEquals("[711, 712]", searchFor());
        // The footer is the list's last row, at getCount() - 1.
        View footer = search.mListView.getAdapter().getView(search.mListView.getCount() - 1, null, search.mListView);
        assertEquals(View.GONE, footer.findViewById(R.id.xlistview_footer_content).getVisibility());
    }
}
