/*
 * Confirm dialog for logging out. On confirmation it clears the stored login flag and the cached
 * users and shows a logged-out toast. It then closes MineUserInfoSettingActivity with the
 * pre_in/pre_out transition and finally calls the activity's logout().
 */
package cn.gov.ak.activityminelogin;

import android.content.Context;

import cn.gov.ak.R;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.ConfirmDialog;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.util.ToastUtils;

/**
 * Confirm dialog for logging out; cancelling leaves the login state unchanged.
 */
class LogoutConfirmDialog extends ConfirmDialog {

    /**
     * The activity that is finished and told to log out when the user confirms.
     */
    final MineUserInfoSettingActivity activity;

    LogoutConfirmDialog(MineUserInfoSettingActivity activity, Context context, String title, String message, String confirmText, String cancelText) {
        super(context, title, message, confirmText, cancelText);
        this.activity = activity;
    }

    @Override
    protected void onConfirm() {
        // Login flag and cached users are cleared before the activity finishes.
        PrefUtils.put(AppContext.getContext(), "is_login", false);
        UserCache.deleteUsers();
        ToastUtils.showToast("退出成功");
        this.activity.finish();
        // overridePendingTransition must follow finish() so that the closing animation applies to
        // this exit.
        this.activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        // logout() runs last, after finish() has been requested.
        activity.logout();
    }

    @Override
    protected void onCancel() {
    }
}
