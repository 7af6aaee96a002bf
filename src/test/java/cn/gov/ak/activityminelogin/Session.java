/*
 * Steps shared by the Mine tests. status sends a GET through the app's own ApiUtils, so it shares
 * the app's cookie session and sees what the app's login or logout did. login builds on status,
 * then has UserCache fetch the user. hud reads the progress HUD's text off an activity, giving
 * null when no HUD is shown.
 */
package cn.gov.ak.activityminelogin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.api.ApiResult;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.login.UserCache;

import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the Mine tests: a call in the app's cookie session, a logged-in user. */
public class Session {

    /** The text of the progress HUD showing on the activity, or null. */
    public static String hud(Activity activity) {
        TextView status = (TextView) activity.findViewById(R.id.svprogresshud_status);
        return status == null ? null : status.getText().toString();
    }

    /** The Status of a GET through ApiUtils, in the same cookie session as the app. */
    public static int status(String path) throws Exception {
        // 0 means no reply yet, so a reply must carry a non-zero code to end the wait.
        final int[] status = {0};
        // Both callbacks store the code, so the caller gets the Status whether the call succeeded
        // or failed.
        ApiUtils.get(RuntimeEnvironment.getApplication(), path,
                new ApiCallback<Object>(new TypeToken<ApiResult<Object>>() { }.getType(), false) {
                    @Override
                    protected void onSuccess(int code, String msg, Object obj) {
                        status[0] = code;
                    }

                    @Override
                    protected void onFail(int code, String msg) {
                        status[0] = code;
                    }
                });
        PortalRule.waitUntil(() -> status[0] != 0);
        return status[0];
    }

    /** Logs the demo user in and lets UserCache store it from CheckLogin. */
    public static void login() throws Exception {
        // Asserts 200, so a failed login stops here instead of in a later wait.
        assertEquals(200, status("UserLoginPwd?phoneTel=13800000000&pwd=123456"));
        UserCache.refreshUser();
        // refreshUser fills the cache asynchronously, so the cache is polled until it holds a
        // user.
        PortalRule.waitUntil(() -> UserCache.getUser() != null);
    }
}
