/*
 * Captures ApiResult<HomeInfo.ObjBean> as a full generic Type for parsing the news page response.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

class HomeNewsTypeToken extends TypeToken<ApiResult<HomeInfo.ObjBean>> {
    final HomeNewsPager pager;

    HomeNewsTypeToken(HomeNewsPager pager) {
        this.pager = pager;
    }
}
