/*
 * Applies a loaded detail record to HomeMayorDetailWebActivity on the UI thread. Area1 sets the
 * collect toggle from isCollection, and Area2 fills homeDetailLv through showRelatedList. Each
 * part is skipped when it or its AreaMsg is null, so a partial record updates only what it holds.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.bean.HomeDetailInfo;

class DetailUpdater implements Runnable {
    final DetailCallback callback;
    final HomeDetailInfo info;

    DetailUpdater(DetailCallback callback, HomeDetailInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        if (info != null) {
            if (info.Area1 != null && info.Area1.AreaMsg != null) {
                //是否收藏
                boolean isCollection = info.Area1.AreaMsg.isCollection;
                callback.activity.mineCollect.setChecked(isCollection);
            }

            if (info.Area2 != null && info.Area2.AreaMsg != null) {
                callback.activity.showRelatedList(info.Area2.AreaMsg, callback.activity.homeDetailLv);
            }
        }

    }
}
