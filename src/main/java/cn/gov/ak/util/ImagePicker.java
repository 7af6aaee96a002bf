/*
 * Starts camera or gallery activities for a result and turns what comes back into the path of a
 * local JPEG in the cache's images dir. For the camera, the caller must keep the path that
 * takePhoto returns, because the camera writes straight to that file. For the gallery, the caller
 * passes the result Intent to getResultPath, which copies the picked content into a new file.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture from the camera (request code 1) or from the gallery (request code 2), kept as a file in
 * the app's cache dir. The camera writes through the FileProvider of authority
 * {package}.fileprovider (res/xml/image_paths.xml).
 */
public class ImagePicker {

    public static final int REQUEST_CAMERA = 1;

    public static final int REQUEST_GALLERY = 2;

    /**
     * Opens the camera; returns the path the photo will be written to, or null with no camera app.
     */
    public static String takePhoto(Activity activity) {
        // The timestamped name gives each photo its own file.
        File file = new File(imageDir(activity), "photo_" + System.currentTimeMillis() + ".jpg");
        // The camera app cannot write into this app's private dir directly. A content URI from the
        // FileProvider, together with the grant flags below, gives it temporary access. The
        // authority must match a provider declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // No camera app is installed, so nothing was started and no file will appear.
            return null;
        }
        // The file does not exist yet; it is written only if the user takes a picture.
        return file.getAbsolutePath();
    }

    public static void pickFromGallery(Activity activity) {
        // Picks from the shared image collection, and the result Intent carries the chosen content
        // URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the picked picture into the cache dir and returns that file's path, or null when it
     * cannot be read.
     */
    public static String getResultPath(int requestCode, Intent data, Activity activity) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // The request code in the name keeps files from different sources apart, for example
        // pick_2_ followed by the time.
        File file = new File(imageDir(activity), "pick_" + requestCode + "_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        // A content URI may not map to a file path, so the bytes are copied through the
        // ContentResolver.
        try {
            in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until the end of the stream.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // finally closes out before the caller receives the path, so the file is complete by
            // then.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed on every exit, including the early return when the stream is
            // null.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static File imageDir(Activity activity) {
        // Both sources share this dir, which is created on first use.
        File dir = new File(activity.getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
