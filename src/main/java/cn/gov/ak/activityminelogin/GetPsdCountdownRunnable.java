/*
 * Runs a one-second countdown on the activity's get-number button, rescheduling itself through the
 * activity's handler and sharing countdownSeconds with it.
 */
package cn.gov.ak.activityminelogin;

class GetPsdCountdownRunnable implements Runnable {
    final MineGetPsdActivity activity;

    GetPsdCountdownRunnable(MineGetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops at 1, not 0. Starting from 60, the button shows 59秒 down to 1秒; the next tick
        // re-enables it and resets the count to 60.
        if(this.activity.countdownSeconds > 1) {
            --this.activity.countdownSeconds;
            this.activity.mineLoginImgGetnumber.setText(this.activity.countdownSeconds + "秒");
            this.activity.handler.postDelayed(this, 1000L);
        } else {
            this.activity.mineLoginImgGetnumber.setEnabled(true);
            this.activity.mineLoginImgGetnumber.setText("重新发送");
            this.activity.countdownSeconds = 60;
        }

    }
}
