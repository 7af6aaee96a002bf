/*
 * Shows a toast on HomeMayorDetailWebActivity's main thread after a cancel-collection reply.
 * ApiCallback parses the reply and calls onSuccess, which hands off to handleResult, and
 * handleResult posts a CancelCollectionToast through runOnUiThread.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

/**
 * Handles the reply to a cancel-collection request. The Boolean payload and message are not used
 * on success.
 */
class CancelCollectionCallback extends ApiCallback<Boolean> {

	private final HomeMayorDetailWebActivity activity;
	
	CancelCollectionCallback(HomeMayorDetailWebActivity activity, Type type, boolean flag) {
		super(type, flag);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int msgId, String msg, Boolean result) {
		handleResult(msgId, msg, result);
	}
	
	public void handleResult(int msgId,String msg,Boolean li){
		// Posted with runOnUiThread so the toast is raised on the main thread, whichever thread
		// calls this.
		activity.runOnUiThread(new CancelCollectionToast(this));
	}

	/**
	 * A failed request shows nothing and changes no state on the activity.
	 */
	@Override
	public void onFail(int status, String result) {
	}
}
