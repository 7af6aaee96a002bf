/*
 * Captures ApiResult<HomePagerAreaMsgInfo.ObjBean> as a full generic Type so the area response
 * parses into that wrapper.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import com.google.gson.reflect.TypeToken;

class HomeOtherAreaTypeToken extends TypeToken<ApiResult<HomePagerAreaMsgInfo.ObjBean>> {
    final HomeOtherPager pager;

    HomeOtherAreaTypeToken(HomeOtherPager pager) {
        this.pager = pager;
    }
}
