/*
 * Receives an area message response. When it carries Area2, its message list is posted to the UI
 * thread for display. Failures are ignored.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import java.lang.reflect.Type;

class HomeOtherApiCallback extends ApiCallback {
    final HomeOtherPager pager;

    HomeOtherApiCallback(HomeOtherPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, Object data) {
        onAreaLoaded(code, msg, (HomePagerAreaMsgInfo.ObjBean) data);
    }

    public void onAreaLoaded(int code, String msg, HomePagerAreaMsgInfo.ObjBean data) {
        // Checking Area2 here is what lets the update runnable read bean.Area2.AreaMsg without its
        // own null check.
        if (data == null || data.Area2 == null) return;
        pager.activity.runOnUiThread(new HomeOtherUpdateRunnable(this, data));
    }

    @Override
    public void onFail(int code, String msg) {
    }
}
