/*
 * Gson TypeToken that captures ApiResult<Boolean>, so the generic reply type survives erasure when
 * parsing.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class GetPsdResultType extends TypeToken<ApiResult<Boolean>> {
    final MineGetPsdActivity activity;

    GetPsdResultType(MineGetPsdActivity activity) {
        this.activity = activity;
    }
}
