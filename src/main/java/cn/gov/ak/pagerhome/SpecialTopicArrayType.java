/*
 * Gson type token for an ApiResult wrapping an array of special-topic beans; it also keeps the
 * special-topic pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.SpecialTopicInfo;

import com.google.gson.reflect.TypeToken;

class SpecialTopicArrayType extends TypeToken<ApiResult<SpecialTopicInfo.ObjBean[]>> {
    final HomeSpecialTopicPager pager;

    SpecialTopicArrayType(HomeSpecialTopicPager pager) {
        this.pager = pager;
    }
}
