/*
 * Applies a send-code result on MineGetPsdActivity, which it reaches through GetPsdCallback. On
 * success it records the phone number, schedules the countdown and queues the success HUD. On
 * failure it shows the error HUD and re-enables the get-number button. It touches views, so it
 * must run on the main thread.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;

class GetPsdSendResultRunnable implements Runnable {

    final GetPsdCallback callback;
    final Boolean success;

    GetPsdSendResultRunnable(GetPsdCallback callback, Boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        if(this.success) {
            // Number is recorded and the countdown starts one second later only when the server
            // reports true.
            this.callback.activity.phoneNumber = this.callback.phone;
            this.callback.activity.handler.postDelayed(this.callback.activity.countdownTask, 1000L);
            // This is queued after the countdown, so the success HUD shows on a later handler turn
            // rather than inside this run.
            this.callback.activity.handler.post(new GetPsdSendSuccessHudRunnable(this));
        } else {
            // On false the send_error string is passed instead and no countdown starts; the button
            // is enabled again for another try.
            SVProgressHUD.showErrorWithStatus(this.callback.activity, this.callback.activity.getResources().getString(R.string.send_error));
            this.callback.activity.mineLoginImgGetnumber.setEnabled(true);
        }

    }
}
