/*
 * Singleton that renders a given code onto a 200×70 white bitmap and keeps it in lower case for
 * getCode. A single Random is reused across calls, and only the code from the most recent call is
 * kept, so each new drawing replaces the one before.
 */
package cn.gov.ak.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws a verification code as an image: each character tilted and coloured at random, over a
 * few noise lines.
 */
public class CaptchaManager {

    private static final int WIDTH = 200;

    private static final int HEIGHT = 70;

    private static final int TEXT_SIZE = 40;

    private static final int LINE_COUNT = 4;

    private static final CaptchaManager instance = new CaptchaManager();

    private final Random random = new Random();

    private String code;

    private CaptchaManager() {
    }

    public static CaptchaManager getInstance() {
        return instance;
    }

    public Bitmap createBitmap(String code) {
        this.code = code.toLowerCase();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setFakeBoldText(true);
        // The width is split into length+1 columns so that the jitter stays inside the bitmap.
        // With 4 characters the step is 40, and glyphs start at 20, 60, 100 and 140, each shifted
        // right by 0 to 20 px.
        int step = WIDTH / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            float x = step * (i + 0.5f) + random.nextInt(step / 2 + 1);
            // The baseline is 35 + 13 = 48, moved up or down by up to 5 px.
            float y = HEIGHT / 2 + TEXT_SIZE / 3 + random.nextInt(11) - 5;
            canvas.save();
            // Each glyph is turned by -15 to 15 degrees about its own baseline point. save and
            // restore keep the rotation from carrying over to the next glyph.
            canvas.rotate(random.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            // The noise lines are drawn after the text, so they cross over the characters.
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * The code last drawn, in lower case.
     */
    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so every colour is dark enough to stand out on the white
        // ground.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
