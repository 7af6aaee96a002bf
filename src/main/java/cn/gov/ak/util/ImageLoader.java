/*
 * Loads images with Picasso through the application context, using the same drawable as both
 * placeholder and error image.
 */
package cn.gov.ak.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader {

    /**
     * Loads the picture at url into the view, showing the given image while loading and on error.
     */
    public static void display(String url, int placeholder, ImageView imageView) {
        // The request uses the application context rather than an activity.
        Picasso.with(AppContext.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
