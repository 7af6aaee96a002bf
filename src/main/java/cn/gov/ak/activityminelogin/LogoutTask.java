package cn.gov.ak.activityminelogin;

import android.content.Context;

import cn.gov.ak.R;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.ConfirmDialog;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.util.ToastUtils;

/**
 * Confirm dialog for logging out; cancelling leaves the login state unchanged.
 */
class LogoutTask extends ConfirmDialog {

    final MineUserInfoSettingActivity activity;

    LogoutTask(MineUserInfoSettingActivity activity, Context context, String first, String second, String third, String fourth) {
        super(context, first, second, third, fourth);
        this.activity = activity;
    }

    @Override
    protected void onConfirm() {
        // Login flag and cached users are cleared before the activity finishes.
        PrefUtils.put(AppContext.getContext(), "is_login", Boolean.valueOf(false));
        cn.gov.ak.login.UserCache.deleteUsers();
        ToastUtils.showToast("退出成功");
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        // logout() runs last, after finish() has been requested.
        activity.logout();
    }

    @Override
    protected void onCancel() {
    }
}
