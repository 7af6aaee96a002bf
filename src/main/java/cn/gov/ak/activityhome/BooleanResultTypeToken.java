/*
 * Captures ApiResult<Boolean> as a runtime Type through getType(). The activity reference is only
 * stored.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class BooleanResultTypeToken extends TypeToken<ApiResult<Boolean>> {
    final HomeMayorDetailWebActivity activity;

    BooleanResultTypeToken(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }
}
