/*
 * Gson TypeToken that captures ApiResult<Object>, keeping the full generic reply type available at
 * runtime despite erasure.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class MineLoginResultType extends TypeToken<ApiResult<Object>> {
    final MineLoginActivity activity;

    MineLoginResultType(MineLoginActivity activity) {
        this.activity = activity;
    }
}
