/*
 * Gson type token for an ApiResult wrapping the area-message ObjBean; it also keeps the government
 * pager it belongs to.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import com.google.gson.reflect.TypeToken;

class GovPagerAreaType extends TypeToken<ApiResult<HomePagerAreaMsgInfo.ObjBean>> {
    final HomeGovPager pager;

    GovPagerAreaType(HomeGovPager pager) {
        this.pager = pager;
    }
}
