/*
 * Adds a layout over the activity's content view to show a spinner or a marked message. The public
 * show methods choose the mark and colour and call show. show removes any current overlay first,
 * so isShowing and dismiss can find the single one by its view id. Marked messages remove
 * themselves through a delayed RemoveTask on their own view.
 */
package cn.gov.ak.progress;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.gov.ak.R;

/**
 * Progress and message overlay laid over an activity's content, at most one per activity. The
 * loading overlay stays until dismissed; info, success and error overlays go away by themselves.
 */
public class SVProgressHUD {

    /**
     * How long, in milliseconds, a marked message stays before RemoveTask takes it away.
     */
    private static final long MESSAGE_DURATION = 1500;

    /**
     * Opaque ARGB colours for the info, success and error marks.
     */
    private static final int COLOR_INFO = 0xFF64B5F6;

    private static final int COLOR_SUCCESS = 0xFF66BB6A;

    private static final int COLOR_ERROR = 0xFFEF5350;

    public static void showWithStatus(Context context, String status) {
        // A null mark keeps the spinner, so this overlay stays until dismiss is called.
        show(context, status, null, 0);
    }

    public static void showInfoWithStatus(Context context, String status) {
        show(context, status, "i", COLOR_INFO);
    }

    public static void showSuccessWithStatus(Context context, String status) {
        show(context, status, "\u2713", COLOR_SUCCESS);
    }

    public static void showErrorWithStatus(Context context, String status) {
        show(context, status, "\u2715", COLOR_ERROR);
    }

    public static boolean isShowing(Context context) {
        return findHud(context) != null;
    }

    /**
     * Does nothing when no overlay is showing.
     */
    public static void dismiss(Context context) {
        View hud = findHud(context);
        if (hud != null) {
            ((ViewGroup) hud.getParent()).removeView(hud);
        }
    }

    private static View findHud(Context context) {
        // A context that is not an activity has no overlay, so isShowing returns false and dismiss
        // does nothing.
        if (!(context instanceof Activity)) {
            return null;
        }
        // Relies on the inflated layout carrying the id svprogresshud; this id is what keeps the
        // overlay to one per activity.
        return ((Activity) context).findViewById(R.id.svprogresshud);
    }

    /**
     * A null mark shows the spinner; otherwise the mark is shown in its colour and the overlay
     * removes itself after MESSAGE_DURATION. A new overlay replaces the one showing.
     */
    private static void show(Context context, String status, String mark, int markColor) {
        // Quietly does nothing for a non-activity context.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Removing the old overlay first means its pending RemoveTask later finds no parent and
        // does nothing.
        dismiss(activity);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Passing content without attaching gives the root the right layout params; addView
        // attaches it below.
        View hud = LayoutInflater.from(activity).inflate(R.layout.layout_svprogresshud, content, false);
        ((TextView) hud.findViewById(R.id.svprogresshud_status)).setText(status);
        if (mark != null) {
            hud.findViewById(R.id.svprogresshud_progress).setVisibility(View.GONE);
            TextView markView = (TextView) hud.findViewById(R.id.svprogresshud_mark);
            markView.setText(mark);
            markView.setTextColor(markColor);
            markView.setVisibility(View.VISIBLE);
        }
        // Added last, so it draws above the rest of the content.
        content.addView(hud);
        if (mark != null) {
            hud.postDelayed(new RemoveTask(hud), MESSAGE_DURATION);
        }
    }

    /**
     * Removes its own overlay only, so a newer overlay shown since stays.
     */
    private static class RemoveTask implements Runnable {

        private final View hud;

        RemoveTask(View hud) {
            this.hud = hud;
        }

        @Override
        public void run() {
            // The parent is null when dismiss or a newer show has already removed this overlay.
            ViewGroup parent = (ViewGroup) hud.getParent();
            if (parent != null) {
                parent.removeView(hud);
            }
        }
    }
}
