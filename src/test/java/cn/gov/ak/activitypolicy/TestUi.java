/*
 * User steps on the app's screens, shared by the screen tests. Each step runs the main looper
 * afterwards, so its effects are in place when the caller checks. openTab builds a fresh
 * MainActivity and returns its visible tab fragment. offline and online repoint the api.base.url
 * system property that requests go to. started reads the next recorded start from the
 * application's shadow. The two pull overloads, loadMore and tapRow act on lists the way a finger
 * would.
 */
package cn.gov.ak.activitypolicy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.view.XListView;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The user's steps on the app's screens, for their tests. */
public class TestUi {

    /** Opens MainActivity and checks a tab's radio button; gives the tab shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTab(int radioId) {
        // Each call builds a new MainActivity; nothing keeps it, so only the returned fragment is
        // reachable afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(radioId)).setChecked(true);
        // Idling commits the tab switch, so the fragment lookup finds the new tab.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** Points the app at a closed port, so every request fails. */
    public static void offline() {
        // Stays in force until online is called, so tests that go offline must go back online
        // before expecting replies.
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/app/");
    }

    public static void online(PortalRule portal) {
        // Points requests back at the rule's test server.
        System.setProperty("api.base.url", portal.server.baseUrl());
    }

    /** The last activity the app started, from any context. */
    public static Intent started() {
        // getNextStartedActivity removes what it returns, so repeated calls step through the
        // starts and give null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drags an XListView down from its top and lets go, through dispatchTouchEvent as a finger does. */
    public static void pull(XListView list) {
        // A press at y 10, three moves down to y 400, and a release there: a drag of 390 pixels.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 100, 250, 400, 400};
        for (int i = 0; i < ys.length; i++) {
            // Each event gets its own event time i, the same x of 50, and no meta state.
            list.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 50, ys[i], 0));
        }
        // Idling runs whatever refresh the released pull posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an XListView's load-more footer. */
    public static void loadMore(XListView list) {
        // The load-more footer is the last row, at getCount() - 1.
        View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
        tap(footer.findViewById(R.id.xlistview_footer_content));
    }

    /** What a SwipeRefreshLayout does when a pull is let go: the spinner, then its listener. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection; renaming that field breaks this step.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on before the listener runs, in the same order as a real release.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Taps a row of a list by its position among all the list's rows (headers counted). */
    public static void tapRow(ListView list, int position) {
        // The row's view and its position go to performItemClick together, with id 0; a handler
        // that reads the id will see 0.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then runs the main looper, which ButterKnife's debouncing needs. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
