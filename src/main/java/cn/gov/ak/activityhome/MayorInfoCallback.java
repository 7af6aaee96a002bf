/*
 * Receives the leader record requested by LeaderDetailActivity.requestMayorInfo. For non-null data
 * it posts MayorInfoUpdater to the UI thread, which caches the record and renders it.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeMayorInfo;

import java.lang.reflect.Type;

class MayorInfoCallback extends ApiCallback<HomeMayorInfo> {
    final LeaderDetailActivity activity;

    MayorInfoCallback(LeaderDetailActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int c, String msg, HomeMayorInfo data) {
        handleMayorInfo(c, msg, data);
    }


    public void handleMayorInfo(int c, String msg, final HomeMayorInfo homeInfo) {
        // A null record is dropped without touching the screen or the cache.
        if (homeInfo != null) {
            activity.runOnUiThread(new MayorInfoUpdater(this, homeInfo));
        }

    }

    /**
     * A failure stops the refresh spinner; whatever is already displayed stays.
     */
    @Override
    public void onFail(int c, String msg) {
        activity.resh.setRefreshing(false);

    }
}
