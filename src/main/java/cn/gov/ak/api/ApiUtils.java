package cn.gov.ak.api;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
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
    private static final List<Cookie> cookies = new ArrayList<>();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new CookieJar() {
                @Override
                public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
                    for (Cookie cookie : received) {
                        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                            Cookie old = it.next();
                            if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                    && old.path().equals(cookie.path()))
                                it.remove();
                        }
                        cookies.add(cookie);
                    }
                }

                @Override
                public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> matching = new ArrayList<>();
                    for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                        Cookie cookie = it.next();
                        if (cookie.expiresAt() < System.currentTimeMillis())
                            it.remove();
                        else if (cookie.matches(url))
                            matching.add(cookie);
                    }
                    return matching;
                }
            })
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
        try {
            builder.url(url(path));
        } catch (IllegalArgumentException e) {
            callback.fail(-1, "网络连接失败，请检查网络");
            return;
        }
        client.newCall(builder.build()).enqueue(callback);
    }
}
