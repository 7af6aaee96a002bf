/*
 * Extends ListView with a pull-down refresh header and a load-more footer. onTouchEvent grows the
 * header's height with the finger's travel while the list is at its top. On release it either
 * starts a refresh and calls the listener, or resetHeaderHeight animates the height back through
 * the Scroller, which computeScroll applies frame by frame. The footer's click and
 * onScrollStateChanged both go through startLoadMore, which the loading flag keeps from repeating.
 * The refreshing and loading flags stay set until the owner calls stopLoading.
 */
package cn.gov.ak.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import cn.gov.ak.R;

/**
 * A ListView with pull to refresh and load more.
 * <p>
 * It always holds exactly one header row, the refresh header, at position 0, so the rows of the
 * adapter start at position 1. Pulling the list down at its top past the header's height and
 * letting go calls onRefresh; tapping the footer, or scrolling to it, calls onLoadMore while
 * load more is enabled. stopLoading ends whichever of the two is running.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Told when the user asks for fresh rows or for more rows.
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    // A pull moves the header by the finger's way divided by this.
    private static final float PULL_RATIO = 1.8f;
    /**
     * Length in milliseconds of the header's slide back.
     */
    private static final int SCROLL_DURATION = 400;

    private final Scroller scroller;
    private XListViewListener listener;

    private final LinearLayout header;
    private final View headerContent;
    private final TextView headerHint;
    private final ProgressBar headerProgress;
    /**
     * Height taken from the header layout's own params; pulling past it marks the header ready,
     * and a running refresh holds the header at it. The comparisons assume the layout gives an
     * exact pixel height.
     */
    private final int headerContentHeight;

    private final View footerContent;
    private final TextView footerHint;
    private final ProgressBar footerProgress;

    private boolean pullRefreshEnable = true;
    /**
     * Off by default, so the footer reacts to nothing until setPullLoadEnable(true).
     */
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    // Raw y of the last touch event seen; below 0 when no drag is going on.
    private float lastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        // The list listens to its own scrolling so that a scroll coming to rest at the footer can
        // load more.
        super.setOnScrollListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);

        // The header row wraps its container, whose height is what the pull shows (a list would
        // measure a row of height 0 as unspecified); the content keeps its own height and sits at
        // the bottom of the container.
        LinearLayout headerRow = new LinearLayout(context);
        header = new LinearLayout(context);
        header.setGravity(Gravity.BOTTOM);
        // The container starts at height 0, so the header is out of sight until a pull sets a
        // height.
        headerRow.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerContent = inflater.inflate(R.layout.xlistview_header, header, false);
        header.addView(headerContent);
        headerContentHeight = headerContent.getLayoutParams().height;
        headerHint = (TextView) headerContent.findViewById(R.id.xlistview_header_hint);
        headerProgress = (ProgressBar) headerContent.findViewById(R.id.xlistview_header_progress);
        // Not selectable, so the header row takes no clicks or focus.
        addHeaderView(headerRow, null, false);

        View footer = inflater.inflate(R.layout.xlistview_footer, null);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint);
        footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progress);
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer is the last row, so getCount() - 1 is its position in onScrollStateChanged.
        addFooterView(footer, null, false);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    /**
     * With false the header stays empty and a pull does nothing; the header row is still there.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        headerContent.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows or hides the load-more footer.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // GONE lets the footer row take no height when load more is off.
        footerContent.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * Ends the refresh and the load more, whichever is running.
     */
    public void stopLoading() {
        // refreshing is cleared first because showHeaderState and resetHeaderHeight both read it;
        // with it false the header slides to 0.
        if (refreshing) {
            refreshing = false;
            showHeaderState(false);
            resetHeaderHeight();
        }
        if (loading) {
            loading = false;
            footerProgress.setVisibility(GONE);
            footerHint.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    private void startLoadMore() {
        // Drops a second request while one runs, whether it comes from a tap or a scroll.
        if (!pullLoadEnable || loading) {
            return;
        }
        loading = true;
        footerProgress.setVisibility(VISIBLE);
        footerHint.setText(R.string.loading_nuli);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private int visibleHeaderHeight() {
        return header.getLayoutParams().height;
    }

    private void setVisibleHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // Negative heights, as from a pull pushed back up past the top, are clamped to 0.
        lp.height = Math.max(0, height);
        header.setLayoutParams(lp);
    }

    /**
     * Hint of the header: ready = far enough pulled to refresh when let go.
     */
    private void showHeaderState(boolean ready) {
        if (refreshing) {
            headerProgress.setVisibility(VISIBLE);
            headerHint.setText(R.string.loading_nuli);
        } else {
            headerProgress.setVisibility(GONE);
            headerHint.setText(ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
        }
    }

    /**
     * Slides the header back: to its full height while refreshing, else out of sight.
     */
    private void resetHeaderHeight() {
        int height = visibleHeaderHeight();
        // Nothing moves when the header is hidden, or while refreshing when it is no taller than
        // its content. Example with content height 100: at 180 and refreshing it slides by -80 to
        // 100; at 180 and not refreshing it slides by -180 to 0.
        if (height == 0 || (refreshing && height <= headerContentHeight)) {
            return;
        }
        int target = refreshing ? headerContentHeight : 0;
        scroller.startScroll(0, height, 0, target - height, SCROLL_DURATION);
        // The redraw this asks for runs computeScroll, which drives the slide.
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current y as the header height and posts another
        // redraw until the slide ends.
        if (scroller.computeScrollOffset()) {
            setVisibleHeaderHeight(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY below 0 means no down was seen since the last up, so this move only sets
                // the starting point.
                if (lastY < 0) {
                    lastY = ev.getRawY();
                    break;
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // A hidden header opens only on a downward move at the top; once it is open,
                // upward moves shrink it again.
                if (pullRefreshEnable && getFirstVisiblePosition() == 0
                        && (visibleHeaderHeight() > 0 || deltaY > 0)) {
                    // Example: a finger moving 90 px down grows the header by 90 / 1.8 = 50 px.
                    setVisibleHeaderHeight(visibleHeaderHeight() + (int) (deltaY / PULL_RATIO));
                    showHeaderState(visibleHeaderHeight() > headerContentHeight);
                    // Keeps the list pinned to its top while the header grows.
                    setSelection(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnable && getFirstVisiblePosition() == 0) {
                    // A pull past the header starts a refresh again even while one shows, so a
                    // refresh whose reply never came can be retried.
                    if (visibleHeaderHeight() > headerContentHeight) {
                        refreshing = true;
                        showHeaderState(false);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    // Holds or slides the header at its full height when a refresh runs, otherwise
                    // slides it out of sight.
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A scroll that comes to rest with the footer in sight loads more, unless a refresh runs
        // (the pull that started it ends in such a scroll when the rows don't fill the list).
        if (scrollState == SCROLL_STATE_IDLE && !refreshing && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
