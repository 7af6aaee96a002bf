/*
 * Gson type token carrying ApiResult<PolicySearchInfo.ObjBean[]>, so the search response is parsed
 * as an array inside the result wrapper.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.PolicySearchInfo;

import com.google.gson.reflect.TypeToken;

class PolicySearchResultType extends TypeToken<ApiResult<PolicySearchInfo.ObjBean[]>> {
  private final PolicySearchDetailActivity target;

  PolicySearchResultType(PolicySearchDetailActivity target) {
    this.target = target;
  }
}
