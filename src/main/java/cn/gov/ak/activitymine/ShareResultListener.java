/*
 * Receives share progress from the share SDK for MineShareActivity and only writes debug log
 * lines. It logs a fixed marker on start, error and cancel, and the platform name on result.
 * Nothing is shown to the user.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.util.DebugLogger;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
  final MineShareActivity activity;
  
    ShareResultListener(MineShareActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
      DebugLogger.log("11111111111");

  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
      DebugLogger.log("...." + share_media.getName());

  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
      DebugLogger.log("3333333333");

    }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
      DebugLogger.log("22222");
  }
}
