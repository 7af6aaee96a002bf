/*
 * Moves the outcome of a request onto MineGetPsdActivity's UI thread. A success's Boolean result
 * is posted inside GetPsdSendResultRunnable, and a failure's message is posted inside
 * ShowGetPsdErrorRunnable.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class GetPsdCallback extends ApiCallback {

    final MineGetPsdActivity activity;
    final String phone;

    GetPsdCallback(MineGetPsdActivity activity, Type type, boolean flag, String phone) {
        super(type, flag);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(int code, String message, Object result) {
        // Cast expects a Boolean; a null result throws once GetPsdSendResultRunnable unboxes it.
        this.handleSendResult(code, message, (Boolean)result);
    }

    public void handleSendResult(int code, String message, Boolean success) {
        // The reply may arrive off the main thread, so runOnUiThread is used before any view is
        // touched.
        this.activity.runOnUiThread(new GetPsdSendResultRunnable(this, success));
    }

    @Override
    public void onFail(int code, String errorMessage) {
        activity.runOnUiThread(new ShowGetPsdErrorRunnable(this, errorMessage));
    }
}
