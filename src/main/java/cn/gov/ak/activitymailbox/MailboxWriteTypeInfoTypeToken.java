/*
 * Gson type token that lets the letter-category response decode its payload directly into
 * MailBoxWriteTypeInfo inside an ApiResult.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.MailBoxWriteTypeInfo;

import com.google.gson.reflect.TypeToken;

/**
 * 写信的类别
 */
class MailboxWriteTypeInfoTypeToken extends TypeToken<ApiResult<MailBoxWriteTypeInfo>> {

    final MailboxWriteActicity activity;

    MailboxWriteTypeInfoTypeToken(MailboxWriteActicity activity) {
        super();
        this.activity = activity;
    }
}
