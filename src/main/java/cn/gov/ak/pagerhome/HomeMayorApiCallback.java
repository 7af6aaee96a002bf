/*
 * Handles the mayor request's result. A non-null HomeMayorInfo is posted to the UI thread for
 * caching and binding. A failure only stops the pager's refresh spinner, also on the UI thread.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeMayorInfo;

import java.lang.reflect.Type;

class HomeMayorApiCallback extends ApiCallback {
    final HomeMayorPager pager;

    HomeMayorApiCallback(HomeMayorPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, Object data) {
        onMayorLoaded(code, msg, (HomeMayorInfo) data);
    }

    /**
     * Null data is dropped without posting anything, so a running spinner is left as it is.
     */
    public void onMayorLoaded(int code, String msg, HomeMayorInfo data) {
        if (data != null) {
            pager.activity.runOnUiThread(new HomeMayorCacheRunnable(this, data));
        }
    }

    @Override
    public void onFail(int code, String msg) {
        pager.activity.runOnUiThread(new HomeMayorRefreshStopRunnable(this));
    }
}
