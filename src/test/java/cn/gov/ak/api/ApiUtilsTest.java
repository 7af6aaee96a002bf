/*
 * Exercises ApiUtils.get together with ApiCallback. Each test builds a Reply, sends a GET for a
 * path and waits until either onSuccess or onFail has written a field, then checks which callback
 * ran and what it received. The assertions fix one split: a body that parses as the result
 * envelope always reaches onSuccess, whatever its status, while a refused connection or a non-JSON
 * body reaches onFail. Every delivery must also arrive on the main looper. The last test shows
 * that login state on the server carries over between calls within one test.
 */
package cn.gov.ak.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.gov.ak.PortalRule;
import cn.gov.ak.bean.HomeMayorInfo;
import cn.gov.ak.bean.UserInfo;

import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/**
 * ApiUtils and ApiCallback against the replacement server in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilsTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /** Records what reaches the callback, and whether it ran on the main thread. */
    static class Reply<T> extends ApiCallback<T> {
        /**
         * status and failCode stay null until a callback fires, so a test can tell which callback
         * ran by seeing which one is set.
         */
        Integer status;
        Integer failCode;
        String msg;
        T obj;
        boolean onMain;

        Reply(TypeToken<ApiResult<T>> token) {
            // The anonymous TypeToken subclass keeps the generic argument that erasure would
            // otherwise drop, so Gson gets the full ApiResult<T> type.
            super(token.getType(), false);
        }

        @Override
        protected void onSuccess(int status, String msg, T obj) {
            this.status = status;
            this.msg = msg;
            this.obj = obj;
            // The looper is read inside the callback, because only there does Looper.myLooper show
            // the thread that delivered the result.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        protected void onFail(int code, String msg) {
            failCode = code;
            this.msg = msg;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    /**
     * Every caller passes through the main-thread assertion before it inspects the reply, so each
     * test also checks threading.
     */
    private static <T> Reply<T> get(String path, TypeToken<ApiResult<T>> token) throws Exception {
        Reply<T> reply = new Reply<>(token);
        ApiUtils.get(RuntimeEnvironment.getApplication(), path, reply);
        // The wait must accept either field: a failed call never sets status, so waiting on status
        // alone would never end.
        PortalRule.waitUntil(() -> reply.status != null || reply.failCode != null);
        assertTrue("delivered on the main thread", reply.onMain);
        return reply;
    }

    /**
     * Untyped form for tests that only look at status, message or failure, where T is Object.
     */
    private static Reply<Object> get(String path) throws Exception {
        return get(path, new TypeToken<ApiResult<Object>>() {
        });
    }

    @Test
    public void replyReachesOnSuccessWithItsPayload() throws Exception {
        Reply<HomeMayorInfo> reply = get("GetLeaderAndItemList?id=59104", new TypeToken<ApiResult<HomeMayorInfo>>() {
        });
        assertEquals(Integer.valueOf(200), reply.status);
        assertEquals("成功", reply.msg);
        assertEquals(59104, reply.obj.Area1.AreaMsg.GeneralId);
        assertTrue(reply.obj.Area2.AreaMsg.size() > 0);
    }

    @Test
    public void non200ReplyReachesOnSuccess() throws Exception {
        // A 401 with its message still comes through onSuccess with a null payload, so callers
        // have to check the status themselves.
        Reply<Object> reply = get("UserLoginPwd?phoneTel=13800000000&pwd=wrong");
        assertEquals(Integer.valueOf(401), reply.status);
        assertEquals("手机号或密码错误", reply.msg);
        assertNull(reply.obj);
    }

    @Test
    public void refusedConnectionReachesOnFail() throws Exception {
        int port;
        // Port 0 asks the OS for a free port, and the socket is closed when the block ends, so
        // nothing listens there afterwards and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/api/app/");
        Reply<Object> reply = get("GetIndexPage");
        assertNotNull(reply.failCode);
        assertNull(reply.status);
        assertNotNull(reply.msg);
    }

    @Test
    public void unparsableBodyReachesOnFail() throws Exception {
        // The article page is HTML, not the JSON envelope.
        Reply<Object> reply = get("contenthtml.aspx?id=101");
        assertNotNull(reply.failCode);
        assertNull(reply.status);
    }

    @Test
    public void checkLoginAnswersToTheSessionOfUserLoginPwd() throws Exception {
        // The order matters here: CheckLogin gives 401 before any login, the correct password then
        // gives 200, and the second CheckLogin returns 200 with the logged-in phone number.
        assertEquals(Integer.valueOf(401), get("CheckLogin").status);
        assertEquals(Integer.valueOf(200), get("UserLoginPwd?phoneTel=13800000000&pwd=123456").status);
        Reply<UserInfo.ObjBean> reply = get("CheckLogin", new TypeToken<ApiResult<UserInfo.ObjBean>>() {
        });
        assertEquals(Integer.valueOf(200), reply.status);
        assertEquals("13800000000", reply.obj.AreaMsg.Mobile);
    }
}
