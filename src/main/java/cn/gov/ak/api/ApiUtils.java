package cn.gov.ak.api;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * desc : 网络请求工具。Paths are relative to the base URL (system property api.base.url); every call
 * shares one cookie session.
 */
public class ApiUtils {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new JavaNetCookieJar(new CookieManager(null, CookiePolicy.ACCEPT_ALL)))
            .build();

    private static String url(String path) {
        return System.getProperty("api.base.url", "http://www.portal.example/api/app/") + path;
    }

    public static void get(Context context, String path, ApiCallback callback) {
        send(new Request.Builder().get(), path, callback);
    }

    public static void post(Activity activity, String path, RequestBody body, ApiCallback callback) {
        send(new Request.Builder().post(body), path, callback);
    }

    /**
     * 上传一张图片 (multipart, one part named "file").
     */
    public static void postFile(Activity activity, String path, String filePath, ApiCallback callback) {
        File file = new File(filePath);
        String type = filePath.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file))
                .build();
        post(activity, path, body, callback);
    }

    private static void send(Request.Builder builder, String path, ApiCallback callback) {
        client.newCall(builder.url(url(path)).build()).enqueue(callback);
    }
}
