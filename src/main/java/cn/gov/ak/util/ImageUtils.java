/*
 * Image helpers for round avatars, done either through Picasso with CircleTransformation or by
 * cropping a Bitmap directly, plus splitting '|'-separated text into its entries.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import cn.gov.ak.view.CircleTransformation;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageUtils {

    /**
     * Loads the picture at url into the view as a round avatar.
     */
    public static void loadImage(Activity activity, ImageView imageView, String url) {
        // Radius 0 takes the largest circle the picture allows, and border 0 draws no ring.
        Picasso.with(activity).load(url).transform(new CircleTransformation(0, 0)).into(imageView);
    }

    /**
     * Cuts the largest centred circle out of the picture.
     */
    public static Bitmap toAvatarBitmap(Bitmap source) {
        // Takes the centred square. For a 300×200 picture, size is 200 and the crop starts at x
        // 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        Bitmap avatar = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // square and avatar are both size×size, so the shader maps pixels 1:1 and the circle shows
        // the middle of the square.
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        new Canvas(avatar).drawCircle(radius, radius, radius, paint);
        // createBitmap can return the source itself when the crop covers all of it, and recycling
        // it then would destroy the caller's bitmap.
        if (square != source) {
            square.recycle();
        }
        return avatar;
    }

    /**
     * Splits "a|b|c" into its entries; null or "" gives an empty list.
     */
    public static ArrayList<String> splitToList(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (text != null) {
            // split takes a regex, so the pipe must be escaped. Empty entries from "a||b", a
            // trailing "|" or an empty text are skipped.
            for (String entry : text.split("\\|")) {
                if (entry.length() > 0) {
                    list.add(entry);
                }
            }
        }
        return list;
    }
}
