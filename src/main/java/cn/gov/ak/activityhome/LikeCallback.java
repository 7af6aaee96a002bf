/*
 * Receives the outcome of a like request and posts a Runnable to the UI thread. LikeSuccessToast
 * runs on every success, whatever Boolean it carries, and LikeFailToast runs with the server
 * message on failure.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class LikeCallback extends ApiCallback<Boolean> {
    final HomeMayorDetailWebActivity activity;

    LikeCallback(HomeMayorDetailWebActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int c, String msg, Boolean data) {
        handleLikeResult(c, msg, data);
    }


    public void handleLikeResult(int c, final String msg, Boolean result) {
        activity.runOnUiThread(new LikeSuccessToast(this));

    }

    @Override
    public void onFail(int c, final String msg) {
        activity.runOnUiThread(new LikeFailToast(this, msg));
    }
}
