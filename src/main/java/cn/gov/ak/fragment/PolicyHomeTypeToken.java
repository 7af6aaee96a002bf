/*
 * Carries the generic type ApiResult<PolicyHomeInfo> for Gson; the stored fragment is not read
 * here.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.PolicyHomeInfo;

import com.google.gson.reflect.TypeToken;

class PolicyHomeTypeToken extends TypeToken<ApiResult<PolicyHomeInfo>> {
  final PolicyFragment fragment;

  PolicyHomeTypeToken(final PolicyFragment fragment) {
    this.fragment = fragment;
  }
}
