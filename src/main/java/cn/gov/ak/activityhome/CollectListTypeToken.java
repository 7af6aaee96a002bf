/*
 * Captures ApiResult<CollectInfo.ObjBean[]> as a runtime Type via getType(), matching the array
 * payload that CollectListCallback declares.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.CollectInfo;

import com.google.gson.reflect.TypeToken;

class CollectListTypeToken extends TypeToken<ApiResult<CollectInfo.ObjBean[]>> {
    final HomeSearchResultActivity activity;

    CollectListTypeToken(HomeSearchResultActivity activity) {
        this.activity = activity;
    }
}
