/*
 * Captures ApiResult<Boolean> as a runtime Type for the Boolean payload that CollectCallback
 * declares.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class CollectTypeToken extends TypeToken<ApiResult<Boolean>> {
    final HomeMayorDetailWebActivity activity;

    CollectTypeToken(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }
}
