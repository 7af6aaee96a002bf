/*
 * Captures the generic type ApiResult<Object> so LoginCallback can hand it to its base callback.
 */
package cn.gov.ak.login;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

final class ApiResultType extends TypeToken<ApiResult<Object>> {
}
