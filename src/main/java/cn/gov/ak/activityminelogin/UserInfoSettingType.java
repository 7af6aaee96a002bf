/*
 * Captures ApiResult<Object> for Gson, so the avatar upload reply is parsed without a specific
 * payload type.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

 class UserInfoSettingType extends TypeToken<ApiResult<Object>> {
  final MineUserInfoSettingActivity activity;

  UserInfoSettingType(MineUserInfoSettingActivity activity) {
    this.activity = activity;
  }
}
