/*
 * Splash screen that, two seconds after it is created, has SplashHandler open MainActivity and
 * close the splash. When it is launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT, it finishes at once
 * instead.
 */
package cn.gov.ak.activity;

import android.content.Intent;
import android.os.Handler;

import cn.gov.ak.R;

public class SplashActicity extends BaseActivity {

    public static final int msg_jump = 0;

    private Handler handler = new SplashHandler(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            handler.sendEmptyMessageDelayed(msg_jump, 2000);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending message stops the jump to MainActivity if the splash is
            // destroyed before the delay ends.
            handler.removeMessages(msg_jump);
        }
    }
}
