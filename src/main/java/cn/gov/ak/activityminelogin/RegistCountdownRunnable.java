/*
 * Ticks the send-code button's countdown once a second by reposting itself on the activity's
 * handler.
 */
package cn.gov.ak.activityminelogin;

class RegistCountdownRunnable implements Runnable {
  final MineRegistActivity activity;

  RegistCountdownRunnable(MineRegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Starting from 60, the button shows 59秒 down to 1秒. The run that finds 1 re-enables the
    // button, shows 重新发送 and restores 60 for the next send.
    if (activity.countdownSeconds > 1) {
      activity.countdownSeconds--;
      activity.mineLoginImgGetnumber.setText(activity.countdownSeconds + "秒");
      activity.handler.postDelayed(this, 1000);
    } else {
      activity.mineLoginImgGetnumber.setEnabled(true);
      activity.mineLoginImgGetnumber.setText("重新发送");
      activity.countdownSeconds = 60;
    }
  }
}
