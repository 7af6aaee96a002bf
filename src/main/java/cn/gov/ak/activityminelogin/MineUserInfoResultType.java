/*
 * Gson TypeToken for ApiResult<Object>, giving the parser the full generic type that erasure would
 * otherwise drop.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class MineUserInfoResultType extends TypeToken<ApiResult<Object>> {
    final MineUserInfoSettingActivity activity;

    MineUserInfoResultType(MineUserInfoSettingActivity activity) {
        this.activity = activity;
    }
}
