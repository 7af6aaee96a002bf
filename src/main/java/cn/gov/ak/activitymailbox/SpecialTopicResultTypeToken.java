/*
 * Gson type token for one page response: an ApiResult whose payload is an ObjBean array, as
 * requested by loadPage.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.SpecailTopDetailInfo;

import com.google.gson.reflect.TypeToken;

class SpecialTopicResultTypeToken extends TypeToken<ApiResult<SpecailTopDetailInfo.ObjBean[]>> {

    final SpecialTopicDetailActivity activity;

    SpecialTopicResultTypeToken(SpecialTopicDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
