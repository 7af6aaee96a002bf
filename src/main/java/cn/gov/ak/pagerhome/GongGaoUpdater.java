/*
 * Runnable that GongGaoCallback posts to the UI thread; it gives the bean's Area2.AreaMsg to the
 * announcement pager's onDataLoaded.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomePagerAreaMsgInfo;

class GongGaoUpdater implements Runnable {
    final GongGaoCallback owner;
    final HomePagerAreaMsgInfo.ObjBean bean;

    GongGaoUpdater(GongGaoCallback callback, HomePagerAreaMsgInfo.ObjBean bean) {
        this.owner = callback;
        this.bean = bean;
    }

    public void run() {
        // Area2 is non-null here because the callback posts only beans that have it.
        owner.pager.onDataLoaded(bean.Area2.AreaMsg);
    }
}
