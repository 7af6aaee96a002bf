/*
 * Receives the letter-category response and casts the payload to MailBoxWriteTypeInfo. When the
 * result is not null, it hands it to the write activity through applyTypeInfo; failures are
 * ignored.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.MailBoxWriteTypeInfo;

import java.lang.reflect.Type;

class MailboxWriteTypeCallback extends ApiCallback {
    final MailboxWriteActicity activity;

    MailboxWriteTypeCallback(MailboxWriteActicity activity, Type type, boolean raw) {
        super(type, raw);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String desc, Object data) {
        // The cast holds only if this callback was built with a type that decodes into
        // MailBoxWriteTypeInfo; any other payload class throws ClassCastException here.
        MailBoxWriteTypeInfo mailBoxWriteTypeInfo = (MailBoxWriteTypeInfo) data;
        handleTypeInfo(code, desc, mailBoxWriteTypeInfo);
    }

    @Override
    public void onFail(int code, String errorMsg) {

    }

    public void handleTypeInfo(int code, String message, MailBoxWriteTypeInfo typeInfo) {
        if (typeInfo != null) {
            activity.applyTypeInfo(typeInfo);
        }
    }
}
