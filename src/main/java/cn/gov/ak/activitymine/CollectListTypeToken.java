/*
 * Gson type token describing an ApiResult that wraps an array of favourites beans, so the generic
 * type survives erasure when the reply is parsed.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.CollectInfo;

import com.google.gson.reflect.TypeToken;

class CollectListTypeToken extends TypeToken<ApiResult<CollectInfo.ObjBean[]>> {
    final MineCollectActivity activity;

    CollectListTypeToken(MineCollectActivity activity) {

        this.activity = activity;
    }
}
