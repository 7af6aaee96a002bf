/*
 * Resizes an activity's root content view so that it stays above the soft keyboard. assistActivity
 * attaches a GlobalLayoutListener to the first child of android.R.id.content. On each layout pass,
 * possiblyResizeContent compares the visible window height with the last one seen and, when it has
 * changed, sets the child's layout height and requests a new layout. The fields contentView,
 * isFirstLayout and contentHeight are package-visible so that listener can share them.
 */
package cn.gov.ak.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 软键盘弹出或收起时调整内容区域的高度
 */
public class SoftInputWorkaround {

    private int usableHeightPrevious;

    View contentView;

    boolean isFirstLayout = true;

    int contentHeight;

    private FrameLayout.LayoutParams contentParams;

    private int statusBarHeight;

    public static void assistActivity(Activity activity) {
        new SoftInputWorkaround(activity);
    }

    private SoftInputWorkaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0;
    }

    final void possiblyResizeContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as shown when more than a quarter of the root height is hidden.
            // For example, a root of 2000 with 1200 visible gives a difference of 800, which is
            // more than 500, so the height becomes 1200, plus the status bar height from KitKat
            // on. Otherwise the first-layout height is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                contentParams.height = contentHeight;
            }
            contentView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
