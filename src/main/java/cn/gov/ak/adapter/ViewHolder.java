/*
 * Row holder for adapter views. obtain inflates a layout once and stores the holder as the root
 * view's tag, and on reuse it fetches that holder back. findView caches lookups by id in a
 * SparseArray, and the chainable setters and Picasso loaders all go through it, each returning
 * this. The image loaders differ in whether they resize and in whether they apply
 * RoundedTransformation or CircleTransformation. They all pass the URL through safeUrl and show
 * the placeholder while loading and on error.
 */
package cn.gov.ak.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gov.ak.util.AppContext;
import cn.gov.ak.view.CircleTransformation;
import cn.gov.ak.view.RoundedTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ViewHolder {

    /**
     * Cache from id to view. A lookup that finds nothing stores null, so that id is searched again
     * the next time.
     */
    private final SparseArray<View> views;

    private View convertView;

    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        // attachToRoot is false: the parent supplies only the layout params, and the adapter adds
        // the view itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * convertView must be null or a view built by this class, because its tag is cast to
     * ViewHolder. layoutId is ignored on reuse.
     */
    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent
            , int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // On reuse the position argument is stored, so getPosition gives the row now shown.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    public View getRootView() {
        return convertView;
    }

    /**
     * 根据id来查找View
     */
    public <T extends View> T findView(int viewId) {
        // The cast is unchecked, so asking for a TextView by the id of an ImageView fails with a
        // ClassCastException at the caller's assignment.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置TextView中的Text
     */
    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置ImageView的图片
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置ImageView的图片
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = findView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 安全检查url
     */
    private String safeUrl(String url) {
        // Null or empty URLs become the string "0", because Picasso rejects an empty path. That
        // path names no image, so the load fails and the error placeholder appears.
        if (url == null || TextUtils.isEmpty(url)) {
            return "0";
        } else {
            return url;
        }
    }

    /**
     * 加载图片（支持占位符）
     */
    public ViewHolder loadImage(int viewId, String url, int placeholder,
                                int width, int height) {
        // When either size is 0, nothing is loaded, not even the placeholder, and the ImageView is
        // left unchanged.
        if (width != 0 && height != 0) {
            ImageView imageView = findView(viewId);
            Picasso.with(AppContext.getContext())
                    .load(safeUrl(url))
                    .placeholder(placeholder)
                    .resize(width, height)
                    .error(placeholder)
                    .into(imageView);
        }
        return this;
    }

    /**
     * 加载图片并应用变换（支持占位符）
     */
    public ViewHolder loadImageWithOptions(int viewId, String url, int placeholder,
                                           int width, int height, int cornerRadius, int margin
            , boolean noFade) {
        // cornerRadius and margin go to RoundedTransformation, which Picasso applies to the bitmap
        // after resize(width, height).
        if (width != 0 && height != 0) {
            ImageView imageView = findView(viewId);
            RequestCreator picassoBuilder = Picasso.with(AppContext.getContext())
                    .load(safeUrl(url))
                    .placeholder(placeholder)
                    .resize(width, height)
                    .transform(new RoundedTransformation(cornerRadius, margin))
                    .error(placeholder);
            // Only this variant can turn Picasso's fade-in off.
            if (noFade) {
                picassoBuilder.noFade();
            }
            picassoBuilder.into(imageView);
        }
        return this;
    }

    /**
     * 加载图片（支持占位符）
     */
    public ViewHolder loadImageSimple(int viewId, String url, int placeholder) {
        // Has no resize and no size check, so the image is decoded at its full size.
        ImageView imageView = findView(viewId);
        Picasso.with(AppContext.getContext())
                .load(safeUrl(url))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
        return this;
    }

    /**
     * 加载图片并应用变换（支持占位符）
     */
    public ViewHolder loadImageRounded(int viewId, String url, int placeholder,
                                       int width, int height, int cornerRadius, int margin) {
        // Behaves the same as loadImageWithOptions with noFade set to false.
        if (width != 0 && height != 0) {
            ImageView imageView = findView(viewId);
            Picasso.with(AppContext.getContext())
                    .load(safeUrl(url))
                    .placeholder(placeholder)
                    .resize(width, height)
                    .transform(new RoundedTransformation(cornerRadius, margin))
                    .error(placeholder)
                    .into(imageView);
        }
        return this;
    }

    /**
     * 加载图片并应用变换（支持占位符）
     */
    public ViewHolder loadImageCircle(int viewId, String url, int placeholder, int radius, int borderWidth) {
        // Has no resize or size check; radius and borderWidth go to CircleTransformation as given.
        ImageView imageView = findView(viewId);
        Picasso.with(AppContext.getContext())
                .load(safeUrl(url))
                .placeholder(placeholder)
                .transform(new CircleTransformation(radius, borderWidth))
                .error(placeholder)
                .into(imageView);
        return this;
    }

    /**
     * The position of the row currently shown.
     */
    public int getPosition() {
        return position;
    }
}
