/*
 * Receives the result of a collect request for the detail page and posts a Runnable to the UI
 * thread. CollectSuccessToast runs for a true result, and CollectFailToast runs with the server
 * message otherwise.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class CollectCallback extends ApiCallback<Boolean> {
    final HomeMayorDetailWebActivity activity;

    CollectCallback(HomeMayorDetailWebActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int c, String msg, Boolean data) {
        handleCollectResult(c, msg, data);
    }

    public void handleCollectResult(int c, final String msg, Boolean result) {
        // The success toast shows for a true result; any other result shows the server's message.
        activity.runOnUiThread(Boolean.TRUE.equals(result) ? new CollectSuccessToast(this) : new CollectFailToast(this, msg));
    }

    @Override
    public void onFail(int c, final String msg) {
        // A failed request posts the same failure Runnable as a non-true result does.
        activity.runOnUiThread(new CollectFailToast(this, msg));
    }
}
