/*
 * Successful replies trigger no action. Only a failure gives feedback: an error HUD posted to the
 * UI thread through ShowUserInfoFailHudRunnable.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class MineUserInfoUpdateCallback extends ApiCallback<Object> {

    final MineUserInfoSettingActivity activity;

    MineUserInfoUpdateCallback(MineUserInfoSettingActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    /**
     * No code runs here, so a successful update gives no confirmation through this callback.
     */
    @Override
    public void onSuccess(int code, String message, Object result) {
    }

    @Override
    public void onFail(int code, String errorMessage) {
        activity.runOnUiThread(new ShowUserInfoFailHudRunnable(this, errorMessage));
    }
}
