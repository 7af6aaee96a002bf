/*
 * Handler for the splash screen. On msg_jump it starts MainActivity with the next_in/next_out
 * animation and finishes the splash, so back does not return to it. Other message codes are
 * ignored.
 */
package cn.gov.ak.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.gov.ak.R;
import cn.gov.ak.util.AppContext;

class SplashHandler extends Handler {

    final SplashActicity activity;

    SplashHandler(SplashActicity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case SplashActicity.msg_jump:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                activity.finish();
                break;
        }
    }

}
