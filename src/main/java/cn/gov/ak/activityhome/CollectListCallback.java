/*
 * Receives an array of collection items for the search result page, wraps it in a list and posts
 * CollectListUpdater so that showResults runs on the UI thread. A null array becomes an empty
 * list, never a null one.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.CollectInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class CollectListCallback extends ApiCallback<CollectInfo.ObjBean[]> {
    final HomeSearchResultActivity activity;

    CollectListCallback(HomeSearchResultActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int c, String msg, CollectInfo.ObjBean[] data) {
        handleCollectList(c, msg, data);
    }


    public void handleCollectList(final int c, final String msg, CollectInfo.ObjBean[] collections) {
        // Arrays.asList returns a fixed-size list backed by the array. No array is an empty page.
        final List<CollectInfo.ObjBean> items = Arrays.asList(collections == null ? new CollectInfo.ObjBean[0] : collections);
        activity.runOnUiThread(new CollectListUpdater(this, items));
    }

    /**
     * A failure posts nothing, so the results already shown stay as they are.
     */
    @Override
    public void onFail(final int c, final String msg) {

    }
}
