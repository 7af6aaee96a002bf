/*
 * Tests the settings screen's text-size slider and its cache row. The slider's step is stored as
 * web_size through PrefUtils. A fresh screen previews 16 sp, and steps 3 and 4 give 20 and 24 sp.
 * Touches are sent as raw down and up events, and the thumb position is read by drawing onto a
 * Canvas that records drawCircle. The cache test writes a file into the image cache directory,
 * then checks the size label and the confirm dialog before and after clearing.
 */
package cn.gov.ak.activitymine;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;

import cn.gov.ak.R;
import cn.gov.ak.util.CacheDirUtils;
import cn.gov.ak.util.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings: the text-size slider with its preview and web_size; the cache size and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingActivityTest {

    /**
     * Converts sp to pixels with the screen's display metrics, which is the unit
     * TextView.getTextSize reports.
     */
    private static float sp(MineSettingActivity settings, float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, settings.getResources().getDisplayMetrics());
    }

    @Test
    public void theSliderResizesThePreviewAndStoresWebSize() {
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        assertEquals(sp(settings, 16), settings.text.getTextSize(), 0.01);
        long now = SystemClock.uptimeMillis();
        // A touch at the view's full width lands on the last point.
        float end = settings.textSize.getWidth();
        settings.textSize.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, end, 10, 0));
        settings.textSize.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, end, 10, 0));
        // The last point gives 24 sp and stores step 4.
        assertEquals(sp(settings, 24), settings.text.getTextSize(), 0.01);
        assertEquals(4, PrefUtils.getInt(RuntimeEnvironment.getApplication(), "web_size", 2));
    }

    @Test
    public void reopenedSettingsShowTheThumbAtTheStoredPoint() {
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "web_size", 3);
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        assertEquals(sp(settings, 20), settings.text.getTextSize(), 0.01);
        final float[] thumbX = new float[1];
        // The canvas keeps the x of the last circle drawn, taken as the thumb's centre.
        settings.textSize.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                thumbX[0] = cx;
            }
        });
        // Tapping the thumb where it is drawn keeps its point.
        long now = SystemClock.uptimeMillis();
        settings.textSize.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, thumbX[0], 10, 0));
        settings.textSize.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, thumbX[0], 10, 0));
        // Step 3 stays stored, so the thumb is drawn at an x that a touch maps back to step 3.
        assertEquals(3, PrefUtils.getInt(RuntimeEnvironment.getApplication(), "web_size", 2));
    }

    @Test
    public void theCacheSizeShowsAndClearingAsksFirst() throws Exception {
        File cached = new File(CacheDirUtils.getImageCacheDir(), "picture");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes show as 2.00KB, so the label divides by 1024 and keeps two decimals.
            out.write(new byte[2048]);
        }
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        assertEquals("2.00KB", settings.mineSettingCacheText.getText().toString());
        tap(settings.findViewById(R.id.mine_setting_cache));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存？", shadowOf(ask).getTitle().toString());
        // Cancelling leaves the file in place.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(cached.exists());
        tap(settings.findViewById(R.id.mine_setting_cache));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming empties the directory, and the label then reads 0B.
        assertEquals(0, CacheDirUtils.getImageCacheDir().list().length);
        assertEquals("0B", settings.mineSettingCacheText.getText().toString());
    }
}
