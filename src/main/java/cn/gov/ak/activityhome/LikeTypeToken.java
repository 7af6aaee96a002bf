/*
 * Captures ApiResult<Boolean> as a runtime Type for the Boolean payload that LikeCallback
 * declares.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class LikeTypeToken extends TypeToken<ApiResult<Boolean>> {
    final HomeMayorDetailWebActivity activity;

    LikeTypeToken(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }
}
