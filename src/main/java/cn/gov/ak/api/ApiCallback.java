/*
 * Bridges an OkHttp Callback to two abstract hooks. The Type given at construction tells Gson
 * which ApiResult shape to parse. Each reply or failure ends in exactly one posted call, either
 * onSuccess or onFail through fail. Failure codes are -1 when the call fails, the HTTP code for an
 * unsuccessful reply, and -2 for an unreadable or null body.
 */
package cn.gov.ak.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * desc : 接口回调。The body is parsed as the given ApiResult type; every reply that parses goes to
 * onSuccess whatever its Status, a failed call, an HTTP error or an unparsable body to onFail.
 * Both run on the main thread.
 */
public abstract class ApiCallback<T> implements Callback {
    private final Type type;

    /**
     * The flag is kept in the signature the callers use; none of them reads it back.
     */
    protected ApiCallback(Type type, boolean flag) {
        this.type = type;
    }

    protected abstract void onSuccess(int status, String msg, T obj);

    protected abstract void onFail(int code, String msg);

    @Override
    public void onFailure(Call call, IOException e) {
        fail(-1, "网络连接失败，请检查网络");
    }

    @Override
    public void onResponse(Call call, Response response) {
        final ApiResult<T> result;
        try {
            if (!response.isSuccessful()) {
                // Example: a 503 reply gives onFail(503, ...), with 503 also inside the message.
                fail(response.code(), "服务器繁忙(" + response.code() + ")");
                return;
            }
            result = new Gson().fromJson(response.body().string(), type);
        } catch (Exception e) {
            fail(-2, "数据解析失败");
            return;
        } finally {
            // This runs on every path, the early return included, so the response is always
            // closed.
            response.close();
        }
        // Gson yields null for an empty body, which is reported the same way as a parse error.
        if (result == null) {
            fail(-2, "数据解析失败");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result.Status, result.Msg, result.Obj);
            }
        });
    }

    private void fail(final int code, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFail(code, msg);
            }
        });
    }
}
