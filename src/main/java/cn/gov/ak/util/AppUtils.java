/*
 * Window and screen helpers for an activity: they make the status bar translucent, hide the soft
 * keyboard, read the screen width and convert dp to pixels.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class AppUtils {

    /**
     * Makes the status bar translucent (KitKat and later); the content root keeps clear of it.
     */
    public static void setStatusBarTransparent(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so on older devices the status bar is
        // left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Call this after setContentView; until then the content frame has no child, and only
            // the window flag gets set.
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                // fitsSystemWindows pads the layout by the status bar's height, so content is not
                // drawn under the translucent bar.
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }

    /**
     * Hides the soft keyboard; does nothing when no view has the focus.
     */
    public static void hideKeyboard(Activity activity) {
        // The focused view supplies the window token that hideSoftInputFromWindow needs.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
