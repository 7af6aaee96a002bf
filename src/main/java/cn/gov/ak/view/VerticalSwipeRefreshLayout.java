/*
 * Intercepts touches only for vertical pulls. A down records where the gesture starts and clears
 * the sideways flag. A move that has gone past the touch slop and further across than down sets
 * the flag, and the layout then declines to intercept for the rest of that gesture, so children
 * and parents keep the drag. Every other event goes to SwipeRefreshLayout's own interception,
 * which decides on the refresh pull.
 */
package cn.gov.ak.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that only takes vertical pulls. A mostly sideways drag is left to the
 * views around it, so a page of the home ViewPager can still be swiped to the next one.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    // Set once a drag has turned out sideways; cleared on the next down.
    private boolean horizontal;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance in pixels for this display; a drag only counts as sideways once its x travel is
        // past it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture counts as sideways it is never intercepted again before the next
                // down.
                if (horizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example with a slop of 16 px: dx 20, dy 5 counts as sideways; dx 20, dy 30, or
                // dx 10, dy 2, is left to the refresh logic.
                if (dx > touchSlop && dx > dy) {
                    horizontal = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
