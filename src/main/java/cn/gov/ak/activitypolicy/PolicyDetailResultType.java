/*
 * Gson type token carrying the full ApiResult<HomePagerAreaMsgInfo.ObjBean> type, so the policy
 * detail response is parsed with its generic argument intact.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import com.google.gson.reflect.TypeToken;

class PolicyDetailResultType extends TypeToken<ApiResult<HomePagerAreaMsgInfo.ObjBean>> {
  private final PolicyDetailActivity target;

  PolicyDetailResultType(PolicyDetailActivity target) {
    this.target = target;
  }
}
