/*
 * On success, logs the returned data, reloads the cached user and toasts 修改成功 without checking the
 * reply code. On failure, the message is shown in an info HUD on the UI thread.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.DebugLogger;
import cn.gov.ak.util.ToastUtils;

import java.lang.reflect.Type;

class MineUserInfoSettingCallback extends ApiCallback<Object> {
    final MineUserInfoSettingActivity activity;

    MineUserInfoSettingCallback(MineUserInfoSettingActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(int code, String message, Object result) {
        DebugLogger.log("data..." + result);
        UserCache.refreshUser();
        ToastUtils.showToast("修改成功");
    }

    @Override
    protected void onFail(int code, String errorMessage) {
        activity.runOnUiThread(new ShowUserInfoErrorRunnable(this, errorMessage));
    }
}
