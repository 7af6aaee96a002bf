/*
 * Gson type token for a plain list of special-topic beans with no ApiResult wrapper; it also keeps
 * the special-topic pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.SpecialTopicInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpecialTopicListType extends TypeToken<List<SpecialTopicInfo.ObjBean>> {
    final HomeSpecialTopicPager pager;

    SpecialTopicListType(HomeSpecialTopicPager pager) {
        this.pager = pager;
    }
}
