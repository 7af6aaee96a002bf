/*
 * setViewPager builds one TextView tab per adapter page and registers the indicator as the pager's
 * page listener. A tab tap changes the pager's page, and the pager's onPageSelected then calls
 * select. select marks the tab, scrolls it into view and triggers a redraw; dispatchDraw then
 * paints the underline under the tab at index selected. All three page events are passed on to the
 * optional outside listener.
 */
package cn.gov.ak.indicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page, titled by the adapter's getPageTitle. Tapping a
 * tab shows its page; the tab of the page shown is coloured and underlined and scrolled into
 * sight. Page events of the pager go on to the listener given by setOnPageChangeListener.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Used for both the selected tab's text and the underline.
     */
    private static final int SELECTED_COLOR = Color.rgb(0xD3, 0x2F, 0x2F);

    private final LinearLayout tabs;
    private final Paint underline = new Paint();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Index of the underlined tab. It is read on every draw, so select must redraw after changing
     * it.
     */
    private int selected;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least the view's width when the tabs are narrower.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        underline.setColor(SELECTED_COLOR);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the tabs from the pager's adapter and shows page initialPosition.
     */
    public void setViewPager(ViewPager pager, int initialPosition) {
        // Detaches from the old pager, so it no longer moves the tabs. Setting the same pager
        // again still leaves a single registration.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);

        // The tabs are rebuilt from scratch, so calling this again after the adapter changes
        // refreshes the titles and count.
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int pad = dp(12);
        // The first matching state set wins and the empty set matches every state, so
        // state_selected must come first.
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{SELECTED_COLOR, Color.DKGRAY});
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setTextColor(colors);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab does not select itself: the pager's onPageSelected calls select.
                    // Tapping the page already shown changes nothing.
                    viewPager.setCurrentItem(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // setCurrentItem fires onPageSelected only when the page actually changes. The direct
        // select covers the case where it does not, e.g. position 0 on a new pager.
        pager.setCurrentItem(initialPosition);
        select(initialPosition);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        // getChildAt gives null when the position has no tab, so no tab is marked and no scroll is
        // made.
        final View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Runs after layout, when the tab's place is known: centres the tab where it can.
            post(new Runnable() {
                @Override
                public void run() {
                    // Example: a tab at left 300, 100 wide, in a 400-wide view, scrolls to 300 -
                    // 150 = 150. smoothScrollTo clamps targets outside the scroll range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        // Forces dispatchDraw to run again so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the underline lies on top of them.
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(selected);
        if (tab != null) {
            // A 2 dp strip along the bottom edge, spanning the selected tab's left to right.
            canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), underline);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tabs are updated before the outside listener hears of the change.
        select(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private int dp(int dp) {
        // Converts dp to px, rounded: at density 2.0, dp(12) is 24 px; at density 1.5, dp(2) is 3
        // px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
