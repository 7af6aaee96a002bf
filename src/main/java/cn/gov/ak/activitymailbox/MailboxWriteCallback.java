/*
 * Handles the letter-submit response: when the payload equals Boolean true, the activity shows its
 * success dialog with the server message. Any other payload, and any failure, gets no reaction.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

/**
 * 提交信箱成功后的回调
 */
class MailboxWriteCallback extends ApiCallback<Object> {
    final MailboxWriteActicity activity;

    MailboxWriteCallback(MailboxWriteActicity activity, Type type, boolean raw) {
        super(type, raw);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(int code, String message, Object data) {
        if (data.equals(true)) {
            activity.showSuccessDialog(message);
        }
    }

    @Override
    protected void onFail(int code, String message) {

    }
}
