/*
 * Receives the mailbox search API result and posts a success or failure task through
 * runOnUiThread, so the follow-up work, which shows HUDs or opens a page, runs on the activity's
 * UI thread.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class MailboxSearchCallback extends ApiCallback<Object> {

    final MailboxSearchActicity activity;

    MailboxSearchCallback(MailboxSearchActicity activity, Type type, boolean raw) {
        super(type, raw);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg, Object data) {
        activity.runOnUiThread(new MailboxSearchSuccessTask(this, code, data, msg));
    }

    @Override
    public void onFail(int code, String msg) {
        activity.runOnUiThread(new MailboxSearchFailTask(this, msg));
    }
}
