/*
 * Lets the banner library load its slides through Glide.
 */
package cn.gov.ak.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a banner slide with Glide; the path is the picture's URL.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf turns any path object into text, so a null path becomes "null".
        Glide.with(context).load(String.valueOf(path)).into(imageView);
    }
}
