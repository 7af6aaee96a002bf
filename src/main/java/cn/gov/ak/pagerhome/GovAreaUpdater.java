/*
 * Runnable that GovAreaCallback posts to the UI thread; it passes the bean's Area2.AreaMsg to the
 * government pager's showList.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomePagerAreaMsgInfo;

class GovAreaUpdater implements Runnable {
    final GovAreaCallback owner;
    final HomePagerAreaMsgInfo.ObjBean bean;

    GovAreaUpdater(GovAreaCallback callback, HomePagerAreaMsgInfo.ObjBean bean) {
        this.owner = callback;
        this.bean = bean;
    }

    public void run() {
        // Area2 was checked for null before this runnable was created.
        owner.pager.showList(bean.Area2.AreaMsg);
    }
}
