/*
 * Picasso Transformation that draws the source through a scaled BitmapShader into a circle on a
 * new square bitmap, optionally strokes a ring, and recycles the source. key gives Picasso a
 * distinct cache entry for each radius and border pair.
 */
package cn.gov.ak.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the middle of the picture to a circle and rings it with a
 * white border.
 */
public class CircleTransformation implements Transformation {

    private final int radius;
    private final int borderWidth;

    /**
     * @param radius      radius of the circle in px; 0 or less takes the largest circle that fits
     * @param borderWidth width of the border in px; 0 draws none
     */
    public CircleTransformation(int radius, int borderWidth) {
        this.radius = radius;
        this.borderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (radius > 0) {
            // A positive radius caps the output size. For example, a 300×200 picture with radius
            // 50 gives a 100 px square.
            size = Math.min(size, radius * 2);
        }
        float r = size / 2f;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Scales the shorter side to the circle and centres the picture on it.
        float scale = (float) size / Math.min(source.getWidth(), source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Continuing that example, the scale is 0.5, so the picture becomes 150×100 and is moved
        // by -25, 0. With radius 0 the scale is 1 and the shift is -50, 0.
        matrix.postTranslate((size - source.getWidth() * scale) / 2f, (size - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(r, r, r, paint);

        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(Color.WHITE);
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso caches transformed results under this key, so the key must change whenever
        // radius or border changes.
        return "circle(radius=" + radius + ", border=" + borderWidth + ")";
    }
}
