/*
 * Receives the news page response and posts a non-null HomeInfo.ObjBean to the UI thread for
 * caching and binding. Both null data and failures do nothing here, so a running refresh spinner
 * is not stopped by this callback.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeInfo;

import java.lang.reflect.Type;

class HomeNewsApiCallback extends ApiCallback {
    final HomeNewsPager pager;

    HomeNewsApiCallback(HomeNewsPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, Object data) {
        onBeanLoaded(code, msg, (HomeInfo.ObjBean) data);
    }

    public void onBeanLoaded(int code, String msg, HomeInfo.ObjBean data) {
        if (data != null) {
            pager.activity.runOnUiThread(new HomeNewsCacheRunnable(this, data));
        }
    }

    @Override
    public void onFail(int code, String msg) {
    }
}
