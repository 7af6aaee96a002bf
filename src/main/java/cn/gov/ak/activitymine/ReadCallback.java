/*
 * Receives a home-info bean for the reading screen and only logs the size of its Area4.AreaMsg
 * list. Failures are ignored and nothing is shown to the user.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.DebugLogger;

import java.lang.reflect.Type;

class ReadCallback extends ApiCallback<HomeInfo.ObjBean> {
  final MineReadActivity activity;

    ReadCallback(MineReadActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg, HomeInfo.ObjBean bean) {
        showHomeInfo(code, msg, bean);
    }

    public void showHomeInfo(int code, String msg, HomeInfo.ObjBean bean) {
        // A null bean is skipped; otherwise the count is written through DebugLogger.
        if (bean != null) {
            DebugLogger.log("obj..." + bean.Area4.AreaMsg.size());
        }

    }

    @Override
    public void onFail(int code, String msg) {

    }


}
