/*
 * Sends every HTTP call asynchronously through one OkHttp client, to a URL made of a base plus the
 * caller's path. get and post each build a request and pass it to send; postFile wraps a file in a
 * multipart body and then goes through post. The client's cookie jar writes all cookies into one
 * preferences string and reads them back for each request. Both jar methods lock on the jar while
 * they use that shared text.
 */
package cn.gov.ak.api;

import android.app.Activity;
import android.content.Context;

import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.PrefUtils;

import java.io.File;
import java.util.ArrayList;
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
 * shares one cookie session, kept in the preferences.
 */
public class ApiUtils {
    private static final String COOKIES = "cookies";

    /**
     * Keeps the cookies in the app's preferences, a line each ("http://host/ cookie"), so that a new start
     * sends the same session. A cookie replaces the one of its name, domain and path.
     */
    private static final CookieJar cookieJar = new CookieJar() {
        // Rewrites the whole stored text: it keeps each old line that still parses and is not
        // replaced by an incoming cookie, then appends the incoming ones.
        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            StringBuilder kept = new StringBuilder();
            for (String line : storedCookies()) {
                Cookie old = parseCookie(line);
                // A line that does not parse counts as replaced and is dropped. Splitting an empty
                // store gives one such empty line. Because of the short circuit, old.name() never
                // runs on null.
                boolean replaced = old == null;
                for (Cookie cookie : cookies) {
                    replaced = replaced || cookie.name().equals(old.name()) && cookie.domain().equals(old.domain()) && cookie.path().equals(old.path());
                }
                if (!replaced) {
                    kept.append(line).append('\n');
                }
            }
            for (Cookie cookie : cookies) {
                kept.append(url.resolve("/")).append(' ').append(cookie).append('\n');
            }
            PrefUtils.put(AppContext.getContext(), COOKIES, kept.toString());
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> sent = new ArrayList<>();
            for (String line : storedCookies()) {
                Cookie cookie = parseCookie(line);
                // Expired cookies are not sent, but they stay stored until a cookie with the same
                // name, domain and path replaces them.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    sent.add(cookie);
                }
            }
            return sent;
        }
    };

    /**
     * All calls share this one client, so they all send and receive the same cookie session.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();

    private static String[] storedCookies() {
        return PrefUtils.getString(AppContext.getContext(), COOKIES, "").split("\n");
    }

    private static Cookie parseCookie(String line) {
        int space = line.indexOf(' ');
        // The text before the first space is the origin URL and the rest is the cookie. A line
        // with no space or a bad URL gives null.
        HttpUrl url = space < 0 ? null : HttpUrl.parse(line.substring(0, space));
        return url == null ? null : Cookie.parse(url, line.substring(space + 1));
    }

    public static String url(String path) {
        // The path is added as it stands, so a leading slash after the base's trailing slash gives
        // a double slash. The system property, when set, replaces the default base.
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
        // The name is lower-cased first, so photo.PNG goes out as image/png; any other ending,
        // e.g. .jpg or .gif, is sent as image/jpeg.
        String type = filePath.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file))
                .build();
        post(activity, path, body, callback);
    }

    private static void send(Request.Builder builder, String path, ApiCallback callback) {
        // enqueue returns at once, and OkHttp calls the callback later from one of its own
        // threads.
        client.newCall(builder.url(url(path)).build()).enqueue(callback);
    }
}
