/*
 * Rotates a view about its own centre in a fixed 200 ms view animation.
 */
package cn.gov.ak.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class AnimUtil {

    private static final long ROTATE_DURATION = 200;

    /**
     * Turns the view about its centre from one angle to the other; it stays at the end angle.
     */
    public static void rotate(View view, int fromDegrees, int toDegrees) {
        // The pivot is half the view's own width and height, so the centre stays in place whatever
        // the view's size.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ROTATE_DURATION);
        // Without fill-after the view would snap back to its start angle when the animation ends.
        // Only the drawing is turned; the view's rotation property is left unchanged.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
