/*
 * Runs on the UI thread to pass the Area2 message list of a loaded response to the pager's
 * showList; the callback posts it only after checking Area2.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomePagerAreaMsgInfo;

class HomeOtherUpdateRunnable implements Runnable {
    final HomeOtherApiCallback callback;
    final HomePagerAreaMsgInfo.ObjBean bean;

    HomeOtherUpdateRunnable(HomeOtherApiCallback callback, HomePagerAreaMsgInfo.ObjBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        callback.pager.showList(bean.Area2.AreaMsg);
    }
}
