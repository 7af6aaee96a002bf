/*
 * Captures ApiResult<Boolean> for Gson. As a TypeToken subclass it keeps the generic type at
 * runtime for getType().
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

 class RestartPsdType extends TypeToken<ApiResult<Boolean>> {
  final MineRestartPsdActivity activity;

  RestartPsdType(MineRestartPsdActivity activity) {
    this.activity = activity;
  }
}
