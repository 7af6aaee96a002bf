/*
 * Gson type token carrying ApiResult<HomePagerAreaMsgInfo.ObjBean>, which requestPage passes to
 * its callback for parsing each page.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import com.google.gson.reflect.TypeToken;

class ServerDetailResultType extends TypeToken<ApiResult<HomePagerAreaMsgInfo.ObjBean>> {
  private final ServerDetailActivity target;

  ServerDetailResultType(ServerDetailActivity target) {
    this.target = target;
  }
}
