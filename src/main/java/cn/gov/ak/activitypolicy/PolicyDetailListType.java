/*
 * Gson type token whose getType() yields List<AreaMsgBean>, so a JSON list can be parsed with its
 * element type intact.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PolicyDetailListType extends TypeToken<List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean>> {
  private final PolicyDetailActivity target;

  PolicyDetailListType(PolicyDetailActivity target) {
    this.target = target;
  }
}
