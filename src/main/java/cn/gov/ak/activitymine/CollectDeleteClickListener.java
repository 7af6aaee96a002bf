/*
 * Click handler for one favourites row's delete control. It passes the row's GeneralId and the
 * bean itself to the activity's deleteCollection, so that same bean can later be removed from the
 * list.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import cn.gov.ak.bean.CollectInfo;

class CollectDeleteClickListener implements View.OnClickListener {
    final MineCollectActivity.CollectAdapter owner;
    final CollectInfo.ObjBean bean;

    CollectDeleteClickListener(MineCollectActivity.CollectAdapter owner, CollectInfo.ObjBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        owner.activity.deleteCollection(bean.GeneralId, bean);
    }
}
