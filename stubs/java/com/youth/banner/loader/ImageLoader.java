/*
 * Stand-in for com.youth.banner's ImageLoader: the banner 1.4 line the app calls is not served by
 * any Maven repository (the 2.x line has another API).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one slide's image; the banner makes the view and hands it each image path.
 */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
