/*
 * Receives the parsed home-page response and casts it to HomeInfo.ObjBean. When the result is
 * non-null, it posts a HomeUiTask through the fragment's activity, so the cache write and the tab
 * rebuild run on the UI thread. Failures are ignored.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeInfo;

import java.lang.reflect.Type;

class HomeCallback extends ApiCallback {

    final HomeFragment fragment;

    HomeCallback(HomeFragment fragment,Type type,boolean flag){
        super(type,flag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int status, String msg, Object data) {
        HomeInfo.ObjBean info = (HomeInfo.ObjBean) data;
        handleHome(status,msg,info);
    }

    public void handleHome(int status, String msg, final HomeInfo.ObjBean info) {
        if (info != null){
            fragment.activity.runOnUiThread(new HomeUiTask(this,info));
        }
    }

    @Override
    public void onFail(int errorNum, String strMsg) {

    }
}
