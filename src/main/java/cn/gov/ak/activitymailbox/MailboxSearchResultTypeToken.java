/*
 * Gson type token that describes the search response as an ApiResult whose payload stays an
 * untyped Object.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class MailboxSearchResultTypeToken extends TypeToken<ApiResult<Object>> {

    final MailboxSearchActicity activity;

    MailboxSearchResultTypeToken(MailboxSearchActicity activity) {
        super();
        this.activity = activity;
    }
}
