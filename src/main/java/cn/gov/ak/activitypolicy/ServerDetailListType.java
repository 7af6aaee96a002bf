/*
 * Gson type token whose getType() yields List<AreaMsgBean>, used by loadCache to parse the cached
 * JSON list.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ServerDetailListType extends TypeToken<List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean>> {
  private final ServerDetailActivity target;

  ServerDetailListType(ServerDetailActivity target) {
    this.target = target;
  }
}
