/*
 * Captures ApiResult<Boolean> for Gson. As a TypeToken subclass it keeps the generic type at
 * runtime for getType().
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

 class RegistSubmitType extends TypeToken<ApiResult<Boolean>> {
	 final MineRegistActivity activity;
  RegistSubmitType(MineRegistActivity activity) {
    this.activity = activity;
  }
}
