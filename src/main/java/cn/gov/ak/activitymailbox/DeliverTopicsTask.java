/*
 * Runnable that SpecialTopicCallback posts to the UI thread; when run, it hands the delivered
 * topic items to the owner's activity through updateList.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.bean.SpecailTopDetailInfo;

import java.util.List;

class DeliverTopicsTask implements Runnable {

    final SpecialTopicCallback owner;
    final List<SpecailTopDetailInfo.ObjBean> items;

    DeliverTopicsTask(SpecialTopicCallback owner,
                      List<SpecailTopDetailInfo.ObjBean> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        owner.activity.updateList(items);
    }
}
