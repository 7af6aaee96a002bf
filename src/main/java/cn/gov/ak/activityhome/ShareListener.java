/*
 * Implements UMShareListener for the detail page, and its only action is to write log lines
 * through DebugLogger. It logs fixed markers for start, error and cancel, and the platform name on
 * a result. No share event changes the activity's state.
 */
package cn.gov.ak.activityhome;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.gov.ak.util.DebugLogger;

class ShareListener implements UMShareListener {
    final HomeMayorDetailWebActivity activity;

    ShareListener(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    //分享开始前的回调
    @Override
    public void onStart(SHARE_MEDIA platform) {
        DebugLogger.log("11111111111");
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        DebugLogger.log("...." + platform.getName());
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        //分享错误时的回调
        DebugLogger.log("3333333333");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        DebugLogger.log("22222");
        //分享取消时的回调
    }
}
