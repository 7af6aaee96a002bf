/*
 * Toasts 登录成功. MineLoginCallback posts it to the UI thread just before finishing the login
 * activity.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.util.ToastUtils;

class ShowLoginSuccessRunnable implements Runnable {
    final MineLoginCallback callback;

    ShowLoginSuccessRunnable(MineLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showToast("登录成功");
    }
}
