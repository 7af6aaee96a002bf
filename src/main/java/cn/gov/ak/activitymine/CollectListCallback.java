/*
 * Receives the favourites list from the API as an array, wraps it as a list and hands it to the
 * activity on the UI thread through CollectListRunnable. A failed request is ignored.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.CollectInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class CollectListCallback extends ApiCallback<CollectInfo.ObjBean[]> {
    final MineCollectActivity activity;

    CollectListCallback(MineCollectActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg, CollectInfo.ObjBean[] obj) {
        showCollects(code, msg, obj);
    }

    public void showCollects(int code, String msg, CollectInfo.ObjBean[] obj) {
        // Arrays.asList gives a fixed-size view backed by the array, so this list cannot grow or
        // shrink in place.
        final List<CollectInfo.ObjBean> collections = Arrays.asList(obj);
        activity.runOnUiThread(new CollectListRunnable(this, collections));
    }

    @Override
    public void onFail(int code, String msg) {


    }


}
