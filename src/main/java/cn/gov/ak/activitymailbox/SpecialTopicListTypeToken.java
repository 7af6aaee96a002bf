/*
 * Gson type token for the cached form of the topic list, a plain JSON array of ObjBean, which
 * loadCache reads back.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.bean.SpecailTopDetailInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpecialTopicListTypeToken extends TypeToken<List<SpecailTopDetailInfo.ObjBean>> {

    final SpecialTopicDetailActivity activity;

    SpecialTopicListTypeToken(SpecialTopicDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
