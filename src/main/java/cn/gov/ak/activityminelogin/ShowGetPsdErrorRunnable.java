/*
 * Shows a failed request's message in an error HUD and re-enables the get-number button so another
 * send can be made.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

class ShowGetPsdErrorRunnable implements Runnable {

    final String message;
    final GetPsdCallback callback;

    ShowGetPsdErrorRunnable(GetPsdCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        SVProgressHUD.showErrorWithStatus(this.callback.activity, this.message);
        this.callback.activity.mineLoginImgGetnumber.setEnabled(true);
    }
}
