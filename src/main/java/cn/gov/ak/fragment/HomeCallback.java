package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeInfo;

import java.lang.reflect.Type;

/**
 * Raw ApiCallback; data is cast to HomeInfo.ObjBean, so the type token must match.
 */
class HomeCallback extends ApiCallback {

    final HomeFragment fragment;

    HomeCallback(HomeFragment fragment,Type type,boolean noCache){
        super(type,noCache);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int currentTime, String method, Object data) {
        HomeInfo.ObjBean im  = (HomeInfo.ObjBean) data;
        handleHome(currentTime,method,im);
    }

    public void handleHome(int currentTime, String method, final HomeInfo.ObjBean im) {
        // A null payload leaves the screen unchanged.
        if (im != null){
            fragment.activity.runOnUiThread(new HomeUiTask(this,im));
        }
    }

    @Override
    public void onFail(int errorNum, String strMsg) {

    }
}
