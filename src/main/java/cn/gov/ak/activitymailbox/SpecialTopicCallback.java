package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.SpecailTopDetailInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

// ==========================================================
// 专题列表回调
// ==========================================================
class SpecialTopicCallback extends ApiCallback<SpecailTopDetailInfo.ObjBean[]> {

	final SpecialTopicDetailActivity activity;

	/**
	 * Keeps the activity so results can be posted to its UI thread; type and flag pass straight to
	 * ApiCallback.
	 */
	SpecialTopicCallback(SpecialTopicDetailActivity activity, Type type, boolean flag) {
		super(type, flag);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int status, String msg, SpecailTopDetailInfo.ObjBean[] data) {
		deliverDetails(status, msg, data);
	}

	public void deliverDetails(final int status, String msg, SpecailTopDetailInfo.ObjBean[] data) {
		// A null array delivers nothing, so the list keeps its current items; the load ends as failed.
		if (data != null) {
			final List<SpecailTopDetailInfo.ObjBean> list = Arrays.asList(data);
			activity.runOnUiThread(new DeliverTopicsTask(this, list));
		} else {
			activity.loadFailed();
		}
	}

	/**
	 * A failure ends the load; the shown list stays as it was.
	 */
	@Override
	public void onFail(int status, String msg) {
		activity.loadFailed();
	}
}
