/*
 * Custom-drawn slider with five stops. Both drawing and touch handling use the same geometry from
 * left and step, which come from the width, the padding and a 10 dp thumb radius. While a finger
 * is down, dragX holds the clamped finger position and onDraw follows it. On release, position is
 * rounded to the nearest stop, reported to the listener, and dragX goes back to -1.
 */
package cn.gov.ak.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.gov.ak.util.PrefUtils;

/**
 * A slider with five points, 0 (smallest text) to 4 (largest). The thumb follows the finger and
 * snaps to the nearest point when it is let go; that point goes to the OnPointResultListener.
 */
public class SetTextSizeView extends View {

    private static final int POINTS = 5;

    public interface OnPointResultListener {
        void onPointResult(int pos);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnPointResultListener listener;
    // The point shown; it starts at the stored web_size (2, the default text size, if none).
    private int position;
    // Where the thumb is drawn while dragged; below 0 when it sits on its point.
    private float dragX = -1;

    public SetTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        position = PrefUtils.getInt(context, "web_size", 2);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setOnPointResultListener(OnPointResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is 48 dp plus padding unless the parent fixes or limits it, and the width
        // takes what the parent offers.
        int height = resolveSize((int) (48 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * The radius is also the inset at each end, so the thumb fits fully at the first and last
     * stops.
     */
    private float thumbRadius() {
        return 10 * density;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius();
    }

    private float step() {
        // This is the length between the first and last thumb centres, split into four gaps. For
        // example, at width 400 px, density 2 and no padding, the thumb radius is 20, left is 20
        // and step is (400-20-20)/4 = 90, so the stops sit at 20, 110, 200, 290 and 380.
        return (getWidth() - getPaddingRight() - thumbRadius() - left()) / (POINTS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Vertical centre of the padded area.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float tick = 6 * density;
        canvas.drawLine(left(), y, left() + step() * (POINTS - 1), y, linePaint);
        for (int i = 0; i < POINTS; i++) {
            float x = left() + step() * i;
            canvas.drawLine(x, y - tick, x, y + tick, linePaint);
        }
        // A negative dragX means no drag is in progress, so the thumb sits on its stop.
        float thumbX = dragX >= 0 ? dragX : left() + step() * position;
        canvas.drawCircle(thumbX, y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch x is clamped to the line, so the thumb never leaves it.
        float x = Math.max(left(), Math.min(event.getX(), left() + step() * (POINTS - 1)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                dragX = x;
                break;
            case MotionEvent.ACTION_UP:
                dragX = -1;
                // Rounds to the nearest stop. In the example above, a release at 160 gives
                // (160-20)/90 ≈ 1.56, which rounds to 2. When step is 0, for example before the
                // view has a width, position is kept, because 0/0 would round to 0.
                position = step() > 0 ? Math.round((x - left()) / step()) : position;
                // Lets accessibility services and click listeners see the release.
                performClick();
                if (listener != null) {
                    listener.onPointResult(position);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragX = -1;
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events keep arriving here.
        return true;
    }
}
