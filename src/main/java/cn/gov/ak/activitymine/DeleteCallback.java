/*
 * Handles the reply to deleting one favourite by moving both outcomes to the UI thread.
 * DeleteSuccessRunnable updates the list and DeleteFailRunnable shows an error toast. The bean is
 * kept so the success path knows which row to remove.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.CollectInfo;

import java.lang.reflect.Type;

class DeleteCallback extends ApiCallback<Boolean> {
    final MineCollectActivity activity;
    final CollectInfo.ObjBean bean;

    DeleteCallback(MineCollectActivity activity, Type type, boolean flag, CollectInfo.ObjBean bean) {
        super(type, flag);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onSuccess(int code, String msg, Boolean success) {
        onDeleteResult(code, msg, success);
    }

    public void onDeleteResult(int code, String msg, Boolean success) {
        activity.runOnUiThread(new DeleteSuccessRunnable(this, success));
    }

    @Override
    public void onFail(int code, String msg) {
        activity.runOnUiThread(new DeleteFailRunnable(this));
    }
}
